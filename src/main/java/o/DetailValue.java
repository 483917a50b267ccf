package o;

/** A detail text of a reference card. */
public class DetailValue {
    public final String text;

    public DetailValue(String text) {
        this.text = text;
    }
}
