/*
 * Holds the settings for a reply field and turns them into a platform RemoteInput. Impl always
 * applies the key, label, choices, free-form flag and extras. It adds the allowed data types only
 * on API 26 or higher, and the edit-choices setting only on API 29 or higher.
 */
package o;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class Nulls {
   int editChoicesBeforeSending;
   Set<String> allowedDataTypes;
   String resultKey;
   CharSequence label;
   boolean allowFreeFormInput;
   Bundle extras;
   CharSequence[] choices;

   static class Impl {
      public static RemoteInput toRemoteInput(Nulls input) {
         RemoteInput.Builder builder = (new RemoteInput.Builder(input.resultKey)).setLabel(input.label).setChoices(input.choices).setAllowFreeFormInput(input.allowFreeFormInput).addExtras(input.extras);
         // setAllowDataType exists only from API 26, so this call is guarded and kept in
         // Api26Impl.
         if (Build.VERSION.SDK_INT >= 26) {
            Set<String> dataTypes = input.allowedDataTypes;
            // A null set is skipped, so no data types are allowed; each entry in a set is allowed
            // one at a time.
            if (dataTypes != null) {
               for (String dataType : dataTypes) {
                  Api26Impl.allowDataType(builder, dataType, true);
               }
            }
         }

         // On older versions, editChoicesBeforeSending is ignored.
         if (Build.VERSION.SDK_INT >= 29) {
            Api29Impl.editChoicesBeforeSending(builder, input.editChoicesBeforeSending);
         }

         return builder.build();
      }
   }

   static class Api26Impl {
      static RemoteInput.Builder allowDataType(RemoteInput.Builder builder, String mimeType, boolean doAllow) {
         return builder.setAllowDataType(mimeType, doAllow);
      }
   }

   static class Api29Impl {
      static RemoteInput.Builder editChoicesBeforeSending(RemoteInput.Builder builder, int editChoices) {
         return builder.setEditChoicesBeforeSending(editChoices);
      }
   }
}
