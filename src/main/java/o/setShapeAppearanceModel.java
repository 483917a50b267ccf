package o;

/**
 * Base of setPressed; its users call no members.
 */
public class setShapeAppearanceModel {
}
