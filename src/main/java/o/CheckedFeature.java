package o;

/** A feature that the root check looks up. */
public interface CheckedFeature {
}
