package o;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * SimpleResource with its type fixed to File; it adds no behaviour.
 */
public final class FileHolder extends SimpleResource<File> {
    public FileHolder(File file) {
        super(file);
    }
}
