package o;

/** A content text of a reference card. */
public class ContentValue {
    public final String text;

    public ContentValue(String text) {
        this.text = text;
    }
}
