package o;

/** Reads one named property. */
public class BsonExtractor {
    public final String name;

    public BsonExtractor(String name) {
        this.name = name;
    }
}
