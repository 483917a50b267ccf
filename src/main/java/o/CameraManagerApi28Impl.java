/*
 * Adapts the camera2 CameraManager for API 28 and later by calling its Executor-based overloads
 * for availability callbacks and camera opening. Open and characteristics calls turn a
 * RuntimeException thrown inside _enableShutterSound on API 28 into a CameraAccessExceptionCompat
 * with reason 10001. Other failures pass through unchanged, so callers can handle that one case as
 * an ordinary camera access error.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.concurrent.Executor;

class CameraManagerApi28Impl extends CameraManagerBaseImpl {

    CameraManagerApi28Impl(Context context) {
        super(context, null);
    }

    static CameraManagerApi28Impl create(Context context) {
        return new CameraManagerApi28Impl(context);
    }

    @Override
    public void registerCallbackInternal(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.manager.registerAvailabilityCallback(executor, callback);
    }

    @Override
    public void unregisterCallbackInternal(CameraManager.AvailabilityCallback callback) {
        this.manager.unregisterAvailabilityCallback(callback);
    }

    @Override
    public void openCameraInternal(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        try {
            this.manager.openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            // Converts the platform checked exception so callers only ever see the compat
            // exception type.
            throw CameraAccessExceptionCompat.fromCameraAccessException(e);
        } catch (IllegalArgumentException | SecurityException e) {
            // These two are rethrown as they are, ahead of the broader RuntimeException clause, so
            // they are never checked against the shutter-sound case.
            throw e;
        } catch (RuntimeException e) {
            // throwCompatException always throws, so the following throw runs only when the crash
            // is not the known one.
            if (isKnownCrash(e)) {
                throwCompatException(e);
            }
            throw e;
        }
    }

    @Override
    public CameraCharacteristics getCameraCharacteristicsInternal(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return super.getCameraCharacteristicsInternal(cameraId);
        } catch (RuntimeException e) {
            if (isKnownCrash(e)) {
                throwCompatException(e);
            }
            throw e;
        }
    }

    private void throwCompatException(Throwable e) throws CameraAccessExceptionCompat {
        // Reason 10001 is the value that ErrorTypeMapper turns into error type 6.
        throw new CameraAccessExceptionCompat(10001, e);
    }

    // Only API 28 is affected by the shutter sound crash.
    private boolean isKnownCrash(Throwable e) {
        return Build.VERSION.SDK_INT == 28 && isEnableShutterSoundCrash(e);
    }

    private static boolean isEnableShutterSoundCrash(Throwable e) {
        // The class is compared exactly, so subclasses of RuntimeException never match, and only a
        // top stack frame named _enableShutterSound counts.
        if (e.getClass().equals(RuntimeException.class)) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            if (stackTrace != null && stackTrace.length > 0) {
                return "_enableShutterSound".equals(stackTrace[0].getMethodName());
            }
        }
        return false;
    }
}
