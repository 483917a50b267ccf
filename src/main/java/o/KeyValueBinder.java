package o;

/** Binds an Instantiator under a key. */
public interface KeyValueBinder {
    void bind(String key, Instantiator instantiator);
}
