/*
 * Binder that carries an IntentHandler, whose handle method returns a Task for an incoming Intent.
 */
package o;

import android.content.Intent;
import android.os.Binder;

import com.google.android.gms.tasks.Task;

final class IntentHandlerBinder extends Binder {
    final IntentHandler handler;

    IntentHandlerBinder(IntentHandler handler) {
        this.handler = handler;
    }

    interface IntentHandler {
        Task<Void> handle(Intent intent);
    }
}
