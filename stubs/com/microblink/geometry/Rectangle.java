// Stand-in for the scanning SDK's rectangle (com.microblink.geometry.Rectangle): a region given by its left, top,
// width and height, as com.microblink.ocr.RoiOverlayView places its scanning region (fractions of the view).
package com.microblink.geometry;

public final class Rectangle {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
