package o;

import android.content.Intent;

/** A named request to start an intent (o.LaunchRequest adds its request code). */
public abstract class IntentRequest {
    final String name;
    final Intent intent;

    protected IntentRequest(String name, Intent intent) {
        this.name = name;
        this.intent = intent;
    }
}
