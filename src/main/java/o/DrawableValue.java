package o;

/** The value a DrawableHolder holds. */
public interface DrawableValue {
}
