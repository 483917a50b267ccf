/*
 * Declares the configuration contract for a camera use case. Typed keys, each built from a dotted
 * string id, a value class and a null third argument, name the options a config can hold, and
 * getter methods expose those options to callers. The keys are interface constants, so all
 * implementers share the same ids. A nested builder produces the finished config for a given use
 * case type.
 */
package o;

import android.util.Range;

/**
 * Extends the typed, common and RecyclerView configs, so an implementer must also meet each of
 * those contracts.
 */
public interface CameraUseCaseConfig<T extends CameraUseCase> extends TypedConfig<T>, CommonConfig, RecyclerView {
    CameraConfig.Key<CameraSessionConfig> DEFAULT_SESSION_CONFIG =
            new SimpleConfigKey<>("camerax.core.useCase.defaultSessionConfig", CameraSessionConfig.class, null);
    CameraConfig.Key<CameraCaptureConfig> DEFAULT_CAPTURE_CONFIG =
            new SimpleConfigKey<>("camerax.core.useCase.defaultCaptureConfig", CameraCaptureConfig.class, null);
    CameraConfig.Key<CameraSessionConfig.Unpacker> SESSION_CONFIG_UNPACKER =
            new SimpleConfigKey<>("camerax.core.useCase.sessionConfigUnpacker", CameraSessionConfig.Unpacker.class, null);
    CameraConfig.Key<CameraCaptureConfig.Unpacker> CAPTURE_CONFIG_UNPACKER =
            new SimpleConfigKey<>("camerax.core.useCase.captureConfigUnpacker", CameraCaptureConfig.Unpacker.class, null);
    /**
     * Uses the primitive int class even though the key's type parameter is Integer; the boolean
     * keys below do the same with boolean.
     */
    CameraConfig.Key<Integer> SURFACE_OCCUPANCY_PRIORITY =
            new SimpleConfigKey<>("camerax.core.useCase.surfaceOccupancyPriority", int.class, null);
    CameraConfig.Key<CameraSelection> CAMERA_SELECTOR = new SimpleConfigKey<>(
            "camerax.core.useCase.cameraSelector",
            CameraSelection.class, null
    );
    /**
     * Passes the raw Range class because a class literal cannot carry the Integer type argument.
     */
    CameraConfig.Key<Range<Integer>> TARGET_FRAME_RATE =
            new SimpleConfigKey<>("camerax.core.useCase.targetFrameRate", Range.class, null);
    CameraConfig.Key<Boolean> ZSL_DISABLED =
            new SimpleConfigKey<>("camerax.core.useCase.zslDisabled", boolean.class, null);
    CameraConfig.Key<Boolean> HIGH_RESOLUTION_DISABLED =
            new SimpleConfigKey<>("camerax.core.useCase.highResolutionDisabled", boolean.class, null);
    CameraConfig.Key<CaptureTypeResolver.CaptureType> CAPTURE_TYPE =
            new SimpleConfigKey<>("camerax.core.useCase.captureType", CaptureTypeResolver.CaptureType.class, null);

    CaptureTypeResolver.CaptureType getCaptureType();

    CameraSessionConfig.Unpacker getSessionConfigUnpacker();

    int getSurfaceOccupancyPriority();

    CameraSessionConfig getDefaultSessionConfig();

    int getPriority();

    boolean isZslDisabled();

    boolean isHighResolutionDisabled();

    CameraCaptureConfig getDefaultCaptureConfig();

    CameraCaptureConfig.Unpacker getCaptureConfigUnpacker();

    Range<Integer> getTargetFrameRate();

    CameraSelection getCameraSelector();

    /**
     * B is declared but not used by build, which returns the config type C.
     */
    interface Builder<T extends CameraUseCase, C extends CameraUseCaseConfig<T>, B> extends TypedBuilder<T> {
        C build();
    }
}
