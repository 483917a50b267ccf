package o;

/** The configuration that an o.IntegerSetSource exposes with its values. */
public interface Config {
}
