package o;

/** A wrapped string value (SimpleStringWrapper). */
public class StringWrapper {
    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }
}
