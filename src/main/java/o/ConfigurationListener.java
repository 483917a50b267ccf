package o;

/** The configuration listener o.DeserializationIgnores holds (null until one is set). */
public interface ConfigurationListener {
}
