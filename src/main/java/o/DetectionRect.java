/*
 * Mutable box: first, second, third and fourth hold x_min, y_min, x_max and y_max, and their order
 * is not checked.
 */
package o;

public final class DetectionRect {
    public float first;
    public float second;
    public float third;
    public float fourth;

    public DetectionRect(float x_min, float y_min, float x_max, float y_max) {
        this.first = x_min;
        this.second = y_min;
        this.third = x_max;
        this.fourth = y_max;
    }
}
