/*
 * Process-wide config source that reads single keys from Gservices through a content resolver.
 * getInstance builds the one shared instance under the class lock. It makes a live source only
 * when the READ_GSERVICES permission is granted, and otherwise an inert one whose reads all return
 * null. resetInstance unregisters the live observer and drops the instance, so the next
 * getInstance checks the permission again.
 */
package app;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

import javax.annotation.Nullable;

final class GservicesConfigSource implements ConfigSource {
   private static GservicesConfigSource instance;
   @Nullable
   private final Context context;
   @Nullable
   private final ContentObserver observer;

   private GservicesConfigSource() {
      this.context = null;
      this.observer = null;
   }

   private GservicesConfigSource(Context context) {
      this.context = context;
      this.observer = new GservicesObserver(this, (Handler) null);
      // The true flag also delivers changes for URIs beneath the Gservices content URI.
      context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI, true, this.observer);
   }

   static GservicesConfigSource getInstance(Context context) {
      synchronized (GservicesConfigSource.class) {
         // Created once. Later calls ignore their context argument.
         if (instance == null) {
            // without the permission, a source that never reads Gservices is used
            instance = PermissionUtils.checkSelfPermission(context,
                  "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
                  ? new GservicesConfigSource(context) : new GservicesConfigSource();
         }
         return instance;
      }
   }

   static void resetInstance() {
      synchronized (GservicesConfigSource.class) {
         GservicesConfigSource source = instance;
         if (source != null) {
            Context context = source.context;
            if (context != null && source.observer != null) {
               context.getContentResolver().unregisterContentObserver(instance.observer);
            }
         }
         instance = null;
      }
   }

   @Nullable
   public final String getString(String key) {
      Context context = this.context;
      // A locked device also yields null without querying.
      if (context != null && !DeviceUtils.isLocked(context)) {
         try {
            // The default passed is null, so a missing key comes back as null.
            return (String) ThreadUtils.call(() -> GservicesContract.getString(this.context.getContentResolver(), key, null));
         } catch (IllegalStateException | SecurityException | NullPointerException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(key)), e);
            // Read failures are logged and then reported the same way as a missing key.
            return null;
         }
      }
      return null;
   }

   @Override
   @Nullable
   public final Object get(String key) {
      return this.getString(key);
   }
}
