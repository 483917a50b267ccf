package o;

import java.io.File;

/**
 * ValueHolder with its type fixed to File; it adds no behaviour.
 */
public final class FileHolder extends ValueHolder<File> {
    public FileHolder(File file) {
        super(file);
    }
}
