package o;

/** What an o.TextWriter answers for a written message. */
public interface SerializationFeature {
}
