package app;

/**
 * An entry that {@link LogRepository} lists; its callers read no member of it.
 */
public interface InterfaceEntry {
}
