/*
 * Runnable that hands a stored Intent to an IntentHandler and then clears the holder's result,
 * with all three captured by the constructor.
 */
package o;

import android.content.Intent;

public final class DeferredIntentRunnable implements Runnable {
    private IntentHandler handler;
    private Intent intent;
    private PendingIntentHolder holder;

    @Override
    public final void run() {
        IntentHandler intentHandler = this.handler;
        Intent intent = this.intent;
        PendingIntentHolder pendingIntentHolder = this.holder;
        try {
            intentHandler.handleIntent(intent);
        } finally {
            pendingIntentHolder.result.set(null);
        }
    }

    public DeferredIntentRunnable(IntentHandler intentHandler, Intent intent, PendingIntentHolder pendingIntentHolder) {
        this.handler = intentHandler;
        this.intent = intent;
        this.holder = pendingIntentHolder;
    }
}
