/*
 * Three size levels, each carrying a scale factor from 0.5 to 1.5.
 */
package o;

public enum SizeLevel {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    private final float scale;

    private SizeLevel(float scale) {
        this.scale = scale;
    }
}
