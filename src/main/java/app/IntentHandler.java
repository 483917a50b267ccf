package app;

import android.content.Intent;

/** The handler app.IntentRunnable hands its stored intent to. */
public abstract class IntentHandler {
    /** The last intent handed over; the runnable passes nothing else. */
    private static Intent lastIntent;

    public static void handleIntent(Intent intent) {
        lastIntent = intent;
    }

    static Intent lastIntent() {
        return lastIntent;
    }
}
