/*
 * Wraps one camera2 CaptureResult and a tag bundle behind the onActivityDestroyed interface. The
 * AF mode, the AF, AE and AWB states and the flash state are turned from platform integer
 * constants into findFragmentByTag enum values, and the sensor timestamp is passed through.
 * IconCompatParcelizer(exifBuilder) copies the timestamp and selected result fields (crop size,
 * JPEG orientation, exposure, aperture, sensitivity, focal length, white balance) into the builder
 * as EXIF-style tags. Each getter reads the result again on every call, and a missing key gives
 * UNKNOWN or -1 instead of throwing.
 */
package o;

import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.os.Build;

import java.nio.BufferUnderflowException;
import java.util.concurrent.TimeUnit;

public final class CaptureResultMetadata implements onActivityDestroyed {
    /**
     * Stored as given and handed back unchanged by MediaBrowserCompatSearchResultReceiver.
     */
    private final setSliderFadeColor tagBundle;
    private final CaptureResult captureResult;

    public CaptureResultMetadata(setSliderFadeColor tagBundle, CaptureResult captureResult) {
        this.tagBundle = tagBundle;
        this.captureResult = captureResult;
    }

    public CaptureResultMetadata(CaptureResult captureResult) {
        // With no tag bundle supplied, the one from setSliderFadeColor.read() is used.
        this(setSliderFadeColor.read(), captureResult);
    }

    /**
     * By the camera2 CONTROL_AF_MODE constants, OFF (0) and EDOF (5) both become OFF, AUTO (1) and
     * MACRO (2) become ON_MANUAL_AUTO, and the two continuous modes (3, 4) become
     * ON_CONTINUOUS_AUTO.
     */
    public final findFragmentByTag.read getAfMode() {
        Integer num = (Integer) this.captureResult.get(CaptureResult.CONTROL_AF_MODE);
        if (num == null) {
            return findFragmentByTag.read.UNKNOWN;
        }
        // A null value returns UNKNOWN before this point, and any integer not listed also gives
        // UNKNOWN. For example, 4 (continuous picture) returns ON_CONTINUOUS_AUTO.
        switch (num.intValue()) {
            case 0:
            case 5:
                return findFragmentByTag.read.OFF;
            case 1:
            case 2:
                return findFragmentByTag.read.ON_MANUAL_AUTO;
            case 3:
            case 4:
                return findFragmentByTag.read.ON_CONTINUOUS_AUTO;
            default:
                return findFragmentByTag.read.UNKNOWN;
        }
    }

    @Override // o.onActivityDestroyed
    public final findFragmentByTag.IconCompatParcelizer read() {
        // Passive scan (1) and active scan (3) both count as SCANNING. The two locked states (4,
        // 5) and the two passive results (2, 6) keep their focused or not-focused distinction.
        Integer num = (Integer) this.captureResult.get(CaptureResult.CONTROL_AF_STATE);
        if (num == null) {
            return findFragmentByTag.IconCompatParcelizer.UNKNOWN;
        }
        switch (num.intValue()) {
            case 0:
                return findFragmentByTag.IconCompatParcelizer.INACTIVE;
            case 1:
            case 3:
                return findFragmentByTag.IconCompatParcelizer.SCANNING;
            case 2:
                return findFragmentByTag.IconCompatParcelizer.PASSIVE_FOCUSED;
            case 4:
                return findFragmentByTag.IconCompatParcelizer.LOCKED_FOCUSED;
            case 5:
                return findFragmentByTag.IconCompatParcelizer.LOCKED_NOT_FOCUSED;
            case 6:
                return findFragmentByTag.IconCompatParcelizer.PASSIVE_NOT_FOCUSED;
            default:
                return findFragmentByTag.IconCompatParcelizer.UNKNOWN;
        }
    }

    @Override // o.onActivityDestroyed
    public final findFragmentByTag.RemoteActionCompatParcelizer IconCompatParcelizer() {
        // The AE precapture state (5) is reported as SEARCHING, the same as plain searching (1),
        // so callers cannot tell the two apart.
        Integer num = (Integer) this.captureResult.get(CaptureResult.CONTROL_AE_STATE);
        if (num == null) {
            return findFragmentByTag.RemoteActionCompatParcelizer.UNKNOWN;
        }
        switch (num.intValue()) {
            case 0:
                return findFragmentByTag.RemoteActionCompatParcelizer.INACTIVE;
            case 1:
            case 5:
                return findFragmentByTag.RemoteActionCompatParcelizer.SEARCHING;
            case 2:
                return findFragmentByTag.RemoteActionCompatParcelizer.CONVERGED;
            case 3:
                return findFragmentByTag.RemoteActionCompatParcelizer.LOCKED;
            case 4:
                return findFragmentByTag.RemoteActionCompatParcelizer.FLASH_REQUIRED;
            default:
                return findFragmentByTag.RemoteActionCompatParcelizer.UNKNOWN;
        }
    }

    @Override // o.onActivityDestroyed
    public final findFragmentByTag.MediaBrowserCompatCustomActionResultReceiver MediaBrowserCompatCustomActionResultReceiver() {
        // The camera2 AWB SEARCHING state (1) is reported as METERING. The other three known
        // states keep their names.
        Integer num = (Integer) this.captureResult.get(CaptureResult.CONTROL_AWB_STATE);
        if (num == null) {
            return findFragmentByTag.MediaBrowserCompatCustomActionResultReceiver.UNKNOWN;
        }
        switch (num.intValue()) {
            case 0:
                return findFragmentByTag.MediaBrowserCompatCustomActionResultReceiver.INACTIVE;
            case 1:
                return findFragmentByTag.MediaBrowserCompatCustomActionResultReceiver.METERING;
            case 2:
                return findFragmentByTag.MediaBrowserCompatCustomActionResultReceiver.CONVERGED;
            case 3:
                return findFragmentByTag.MediaBrowserCompatCustomActionResultReceiver.LOCKED;
            default:
                return findFragmentByTag.MediaBrowserCompatCustomActionResultReceiver.UNKNOWN;
        }
    }

    @Override // o.onActivityDestroyed
    public final findFragmentByTag.write MediaDescriptionCompat() {
        // Unavailable (0) and charging (1) both become NONE. Fired (3) and partially fired (4)
        // both become FIRED.
        Integer num = (Integer) this.captureResult.get(CaptureResult.FLASH_STATE);
        if (num == null) {
            return findFragmentByTag.write.UNKNOWN;
        }
        switch (num.intValue()) {
            case 0:
            case 1:
                return findFragmentByTag.write.NONE;
            case 2:
                return findFragmentByTag.write.READY;
            case 3:
            case 4:
                return findFragmentByTag.write.FIRED;
            default:
                return findFragmentByTag.write.UNKNOWN;
        }
    }

    @Override // o.onActivityDestroyed
    public final long MediaMetadataCompat() {
        Long l = (Long) this.captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        if (l == null) {
            // -1 marks a missing timestamp. A present value is the sensor's nanosecond timestamp,
            // returned as is.
            return -1L;
        }
        return l.longValue();
    }

    @Override // o.onActivityDestroyed
    public final setSliderFadeColor MediaBrowserCompatSearchResultReceiver() {
        return this.tagBundle;
    }

    @Override // o.onActivityDestroyed
    public final void IconCompatParcelizer(setProgressViewEndTarget.IconCompatParcelizer exifBuilder) {
        String str;
        // The timestamp goes to the builder first, even when it is the -1 sentinel.
        exifBuilder.MediaBrowserCompatCustomActionResultReceiver(MediaDescriptionCompat());
        Rect rect = (Rect) this.captureResult.get(CaptureResult.SCALER_CROP_REGION);
        if (rect != null) {
            // The width and height come from the scaler crop region, not from the output image
            // size.
            exifBuilder.RemoteActionCompatParcelizer("ImageWidth", String.valueOf(rect.width())).RemoteActionCompatParcelizer("ImageLength", String.valueOf(rect.height()));
        }
        // If reading the orientation throws BufferUnderflowException, the orientation tag is left
        // out and the remaining tags are still written.
        try {
            Integer orientation = (Integer) this.captureResult.get(CaptureResult.JPEG_ORIENTATION);
            if (orientation != null) {
                exifBuilder.IconCompatParcelizer(orientation.intValue());
            }
        } catch (BufferUnderflowException unused) {
        }
        Long exposureTime = (Long) this.captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (exposureTime != null) {
            // Nanoseconds become seconds: 16,666,667 ns / 1,000,000,000 gives "0.016666667".
            exifBuilder.RemoteActionCompatParcelizer("ExposureTime", String.valueOf((double) exposureTime.longValue() / TimeUnit.SECONDS.toNanos(1L)));
        }
        Float aperture = (Float) this.captureResult.get(CaptureResult.LENS_APERTURE);
        if (aperture != null) {
            exifBuilder.RemoteActionCompatParcelizer("FNumber", String.valueOf(aperture.floatValue()));
        }
        Integer sensitivity = (Integer) this.captureResult.get(CaptureResult.SENSOR_SENSITIVITY);
        if (sensitivity != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                Integer boost = (Integer) this.captureResult.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
                if (boost != null) {
                    // The boost is a percentage truncated to a whole factor. With boost 200 and
                    // ISO 800, the factor is 2 and the result is 1600. With boost 150, 1.5
                    // truncates to 1 and the ISO is unchanged. A boost below 100 gives factor 0
                    // and ISO 0.
                    sensitivity = Integer.valueOf(sensitivity.intValue() * ((int) (boost.intValue() / 100.0f)));
                }
            }
            // The value is capped at 65535, the largest unsigned 16-bit value, so a boosted ISO of
            // 102400 is written as 65535.
            exifBuilder.RemoteActionCompatParcelizer("SensitivityType", "3").RemoteActionCompatParcelizer("PhotographicSensitivity", String.valueOf(Math.min(65535, sensitivity.intValue())));
        }
        Float focalLength = (Float) this.captureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
        if (focalLength != null) {
            // Stored as a rational over 1000, so 4.25 mm becomes 4250/1000. The long cast drops
            // anything below a thousandth of a millimetre.
            exifBuilder.RemoteActionCompatParcelizer("FocalLength", new setProgressViewOffset((long) (focalLength.floatValue() * 1000.0f), 1000L).toString());
        }
        Integer awbMode = (Integer) this.captureResult.get(CaptureResult.CONTROL_AWB_MODE);
        if (awbMode != null) {
            // Only mode 0 (AWB off) is treated as MANUAL and written as "1". Every other mode,
            // presets included, is written as AUTO "0".
            setProgressViewEndTarget.write whiteBalance = setProgressViewEndTarget.write.AUTO;
            if (awbMode.intValue() == 0) {
                whiteBalance = setProgressViewEndTarget.write.MANUAL;
            }
            switch (whiteBalance) {
                case AUTO:
                    str = "0";
                    break;
                case MANUAL:
                    str = "1";
                    break;
                default:
                    str = null;
                    break;
            }
            exifBuilder.RemoteActionCompatParcelizer("WhiteBalance", str);
        }
    }

    @Override // o.onActivityDestroyed
    public final CaptureResult tH_() {
        // Gives direct access to the wrapped platform result.
        return this.captureResult;
    }
}
