// Stand-in for the scanning SDK's camera settings of its scan overlays
// (com.microblink.fragment.overlay.components.settings.OverlayCameraSettings), applied to a camera view; the stand-in
// camera view has no camera (a device), so there is nothing for the legacy-API switch to choose.
package com.microblink.fragment.overlay.components.settings;

import com.microblink.view.recognition.RecognizerRunnerView;

public final class OverlayCameraSettings {
    private final boolean forceLegacyApi;

    private OverlayCameraSettings(boolean forceLegacyApi) {
        this.forceLegacyApi = forceLegacyApi;
    }

    public void apply(RecognizerRunnerView view) {
        view.setForceLegacyApi(forceLegacyApi);
    }

    public static final class Builder {
        private boolean forceLegacyApi;

        public Builder setForceLegacyApi(boolean forceLegacyApi) {
            this.forceLegacyApi = forceLegacyApi;
            return this;
        }

        public OverlayCameraSettings build() {
            return new OverlayCameraSettings(forceLegacyApi);
        }
    }
}
