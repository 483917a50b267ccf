package core;

/** The name a core.PropertyValueHandler writes its value under. */
public interface PropertyKey {
}
