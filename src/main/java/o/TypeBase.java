/*
 * Offers an applyTransform that does nothing, for subclasses to override.
 */
package o;

public class TypeBase {
    public void applyTransform(TransformTarget target, float fraction, float previousScene, float alpha) {
    }
}
