package o;

/** Creates instances; KeyValueBinder binds one under a key. */
public interface Instantiator {
}
