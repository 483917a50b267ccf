package o;

/** The base of o.DeserializationIgnores: it declares nothing of its own. */
public abstract class IgnoresBase {
}
