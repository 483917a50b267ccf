/*
 * Fills a SessionConfig.Builder from a use case config. It starts from the use case's default
 * session config, or from an empty config's template when there is none. Camera-implementation
 * options may then override the template type, and the builder gets a session capture callback and
 * the capture request options.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;

class SessionOptionUnpacker implements SessionConfig.OptionUnpacker {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    static final SessionOptionUnpacker INSTANCE = new SessionOptionUnpacker();

    SessionOptionUnpacker() {
    }

    @Override // app.SessionConfig.OptionUnpacker
    public void unpack(UseCaseConfig<?> useCaseConfig, SessionConfig.Builder builder) {
        SessionConfig defaultSessionConfig = useCaseConfig.getDefaultSessionConfig();
        Config implementationOptions = OptionsBundle.emptyBundle();
        // Used only when the use case has no default session config; callbacks and options then
        // stay empty.
        int templateType = SessionConfig.defaultEmptySessionConfig().templateType;
        if (defaultSessionConfig != null) {
            templateType = defaultSessionConfig.templateType;
            builder.addAll(defaultSessionConfig.callbacks);
            implementationOptions = defaultSessionConfig.implementationOptions;
        }
        // The builder gets a mutable bundle made from whichever options were chosen above.
        builder.implementationOptions = MutableOptionsBundle.from(implementationOptions);
        CameraImplConfig cameraConfig = new CameraImplConfig(useCaseConfig);
        // The option wins over the default: with a default template of 1 and no
        // TEMPLATE_TYPE_OPTION set, 1 is kept; setting the option to 3 yields 3.
        builder.templateType = cameraConfig.config.retrieveOption(CameraImplConfig.TEMPLATE_TYPE_OPTION, Integer.valueOf(templateType)).intValue();
        CaptureCallbacks.DefaultCaptureCallback defaultCallback = new CaptureCallbacks.DefaultCaptureCallback();
        // With no callback option set, a new DefaultCaptureCallback is wrapped instead.
        CameraCaptureSession.CaptureCallback captureCallback = cameraConfig.config.retrieveOption(CameraImplConfig.SESSION_CAPTURE_CALLBACK_OPTION, defaultCallback);
        CaptureCallbackAdapter callbackAdapter = new CaptureCallbackAdapter(captureCallback);
        // This depends on the adapter's equals and skips adding only when an equal adapter is
        // already registered, so repeated unpacking does not duplicate it.
        if (!builder.cameraCaptureCallbacks.contains(callbackAdapter)) {
            builder.cameraCaptureCallbacks.add(callbackAdapter);
        }
        builder.addAll(cameraConfig.getCaptureRequestOptions());
    }
}
