/*
 * Defers intent handling: run passes the stored Intent to the static IntentHandler.handleIntent,
 * so the work can be posted for later execution.
 */
package app;

import android.content.Intent;

public final class IntentRunnable implements Runnable {
    private IntentHandler ids;
    private Intent intent;

    public IntentRunnable(final IntentHandler ids, final Intent intent) {
        this.ids = ids;
        this.intent = intent;
    }

    @Override
    public final void run() {
        IntentHandler.handleIntent(this.intent);
    }
}
