/*
 * Contract for card scanning from an Activity. It covers launching scans, including PDF417, and
 * permission requests; delivering detection results; showing messages; and exposing the card
 * number, expiry and details as coroutine Deferred values wrapped in Outcome.
 */
package o;

import android.app.Activity;

import app.Outcome;

import kotlinx.coroutines.Deferred;

public interface CardScanner {
    void onDetected(DetectionResult result);

    Deferred<Outcome<String>> getCardNumber();

    Deferred<Outcome<CardDetails>> getCardDetails(String first, String second);

    void launchScan(Activity activity, String first, String second);

    void launchScanWithOptions(Activity activity, String first, String second, String third, String fourth, int requestCode);

    void requestPermission(Activity activity, int requestCode);

    Deferred<Outcome<String>> getExpiry();

    void launchPdf417(Activity activity, ScanRequest request, int requestCode);

    void showMessage(Activity activity, String title, String message);

    void onResult(DetectionResult result);
}
