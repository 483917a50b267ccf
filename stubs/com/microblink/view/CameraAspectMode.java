// Stand-in for the scanning SDK's com.microblink.view.CameraAspectMode: how the camera preview fills its view.
package com.microblink.view;

public enum CameraAspectMode {
    ASPECT_FILL
}
