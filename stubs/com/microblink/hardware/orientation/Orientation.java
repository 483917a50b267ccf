// Stand-in for the scanning SDK's image orientation (com.microblink.hardware.orientation.Orientation), the
// orientation a bitmap is recognized in.
package com.microblink.hardware.orientation;

public enum Orientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_RIGHT
}
