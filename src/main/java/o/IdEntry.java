package o;

/** One id field of an o.OptionalDeserializer. */
public interface IdEntry {
}
