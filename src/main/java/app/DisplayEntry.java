/*
 * Read-only accessors for a titled, typed entry with a value, plus reset.
 */
package app;

public interface DisplayEntry {
    String getTitle();

    String getValue();

    int getType();

    String getDescription();

    void reset();
}
