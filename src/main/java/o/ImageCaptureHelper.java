/*
 * Declares what an image capture flow relies on: decoding, saving and reorienting bitmaps, copying
 * and moving files between paths, requesting and resolving permissions, marking capture start,
 * finish and cancel, and switching the torch. Permission outcomes and torch state come back
 * through Kotlin callbacks, not return values.
 */
package o;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.microblink.util.CameraPermissionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ImageCaptureHelper {
    String getAccessCode();

    Bitmap correctBitmapOrientation(Bitmap bitmap, Uri uri);

    void copyFile(String sourcePath, String destinationPath);

    Bitmap decodeBitmapFromIntent(Intent data);

    String getImagePath();

    String getImageName();

    CameraPermissionManager getPermissionManager();

    String getTempPath();

    void handlePermissionResult(int requestCode, int grantResult, Function0<Unit> onPermissionGranted, Function0<Unit> onPermissionDenied);

    void moveFile(String sourcePath, String destinationPath);

    void onCaptureCancelled();

    void onCaptureFinished();

    void onCaptureStarted();

    void requestPermissions(String[] permissions, int requestCode);

    void runWithCameraPermission(Function0<Unit> onPermissionGranted);

    void saveBitmap(Bitmap bitmap, Uri destination);

    /**
     * The reached torch state is reported through onActualTorchState instead of being returned.
     */
    void toggleTorch(boolean isTorchRequested, Function1<? super Boolean, Unit> onActualTorchState);
}
