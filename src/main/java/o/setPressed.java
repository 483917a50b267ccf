/*
 * setShapeAppearanceModel subclass adding one package-visible mutable boolean, pressed.
 */
package o;

final class setPressed extends setShapeAppearanceModel {
    boolean pressed;
}
