/*
 * Task completion callback that forwards only cancelled tasks to an OnCanceledListener through the
 * given executor. The serializer field is checked under the lock, and the static accessors let the
 * queued dispatch runnable read the same lock and listener later.
 */
package app;

import com.google.android.gms.tasks.OnCanceledListener;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class CancelListenerCallback implements TaskCompletionCallback {
   private final Object lock = new Object();
   private final Executor executor;
   @Nullable
   private OnCanceledListener serializer;

   @Override
   public final void onComplete(Task task) {
      // Only cancelled tasks reach the listener.
      if (task.isCanceled()) {
         Object guard = this.lock;
         synchronized (guard) {
            // A null serializer means there is nothing to notify, so no dispatch is queued.
            if (this.serializer == null) {
               return;
            }
         }

         this.executor.execute(new CancelDispatch(this));
      }
   }

   static Object getLock(CancelListenerCallback callback) {
      return callback.lock;
   }

   static OnCanceledListener getListener(CancelListenerCallback callback) {
      return callback.serializer;
   }

   public CancelListenerCallback(Executor executor, OnCanceledListener listener) {
      this.executor = executor;
      this.serializer = listener;
   }
}
