package app;

import android.net.Uri;

import javax.annotation.Nullable;

public final class FlagOverrides {
   private final LookupMap flagsByUri;

   @Nullable
   public final String getFlagString(@Nullable Uri uri, @Nullable String scope, @Nullable String qualifier, String key) {
      if (uri != null) {
         String uriString = uri.toString();
         LookupMap flags = (LookupMap) this.flagsByUri.get(uriString);
         if (flags == null) {
            return null;
         } else {
            return (String) flags.get("".concat(String.valueOf(key)));
         }
      } else {
         return null;
      }
   }

   FlagOverrides(LookupMap flagsByUri) {
      this.flagsByUri = flagsByUri;
   }
}
