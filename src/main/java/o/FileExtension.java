/*
 * File suffix constants; toString returns the stored suffix, leading dot included, e.g. ".zip".
 */
package o;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String value) {
        extension = value;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
