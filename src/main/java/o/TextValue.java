package o;

/** A text model made from a plain string (o.LicenceNumberValue is one). */
public class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
