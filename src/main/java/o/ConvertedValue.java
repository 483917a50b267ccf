package o;

/** The value an o.StringConverter turns a string into. */
public interface ConvertedValue {
}
