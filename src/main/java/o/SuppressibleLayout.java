package o;

/** The contract that ColorSchemeResources names. */
public interface SuppressibleLayout {
}
