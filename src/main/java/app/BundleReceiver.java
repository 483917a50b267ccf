package app;

import android.os.Bundle;

/** Receives the Bundle that a review-service callback transaction (code 2) carries. */
public interface BundleReceiver {
    void onPayload(Bundle bundle);
}
