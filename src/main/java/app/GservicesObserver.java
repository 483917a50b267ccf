/*
 * ContentObserver that calls ConfigNotifier.notifyChanged on every change. The source and handler
 * arguments are not kept, and callbacks run without a handler.
 */
package app;

import android.database.ContentObserver;
import android.os.Handler;

final class GservicesObserver extends ContentObserver {
   GservicesObserver(GservicesConfigSource source, Handler handler) {
      super((Handler) null);
   }

   @Override
   public final void onChange(boolean selfChange) {
      ConfigNotifier.notifyChanged();
   }
}
