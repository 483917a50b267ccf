/*
 * Builds a rounded corner on the given path, scaled by scale, from the corner radius.
 */
package o;

public final class RoundedCornerTreatment extends TypeBase {
    float lastValue = -1.0f;

    @Override
    public final void buildCornerPath(create path, float angle, float scale, float radius) {
        path.reset(0.0f, radius * scale, 180.0f, 90.0f);
        // Diameter after scaling. For example, radius 4 and scale 0.5 give 4.
        float size = radius * 2.0f * scale;
        path.write(0.0f, 0.0f, size, size, 180.0f, 90.0f);
    }
}
