/*
 * Looks up override strings in a map from URI string to a per-URI key/value map. The scope and
 * qualifier arguments are never consulted, and a null uri or an unknown URI yields null.
 */
package app;

import java.util.Map;

import android.net.Uri;

import javax.annotation.Nullable;

public final class FlagOverrides {
   private final Map flagsByUri;

   @Nullable
   public final String getFlagString(@Nullable Uri uri, @Nullable String scope, @Nullable String qualifier, String key) {
      if (uri != null) {
         String uriString = uri.toString();
         Map flags = (Map) this.flagsByUri.get(uriString);
         if (flags == null) {
            return null;
         } else {
            // String.valueOf turns a null key into the text "null", which is then looked up like
            // any other key.
            return (String) flags.get("".concat(String.valueOf(key)));
         }
      } else {
         return null;
      }
   }

   FlagOverrides(Map flagsByUri) {
      this.flagsByUri = flagsByUri;
   }
}
