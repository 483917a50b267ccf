/*
 * Keeps data as files in a provider-supplied directory, named from a sanitized key plus a format
 * extension. writeToCache copies a stream into a temp-named file, while openCached checks the
 * final names, JSON before ZIP, and returns an open stream with its format.
 */
package app;

import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileCache {
    private final CacheDirProvider provider;

    public FileCache(final CacheDirProvider provider) {
        super();
        this.provider = provider;
    }

    /**
     * Returns null when neither format's file exists; otherwise the caller must close the returned
     * stream.
     */
    public final Pair<CacheFormat, InputStream> openCached(final String s) {
        File file;
        try {
            File file2 = new File(this.getCacheDir(), cacheFileName(s, CacheFormat.JSON, false));
            if (!file2.exists()) {
                file2 = new File(this.getCacheDir(), cacheFileName(s, CacheFormat.ZIP, false));
                if (file2.exists()) {
                    file = file2;
                } else {
                    file = null;
                }
            } else {
                file = file2;
            }
            if (file == null) {
                return null;
            }
            final FileInputStream fileInputStream = new FileInputStream(file);
            CacheFormat cacheFormat = CacheFormat.JSON;
            // The format comes from the path suffix, so any file not ending in .zip is treated as
            // JSON.
            if (file.getAbsolutePath().endsWith(".zip")) {
                cacheFormat = CacheFormat.ZIP;
            }
            file.getAbsolutePath();
            Timing.endSection();
            return new Pair<>(cacheFormat, fileInputStream);
        } catch (final FileNotFoundException ex) {
            return null;
        }
    }

    final File writeToCache(final String s, final InputStream inputStream, final CacheFormat cacheFormat) throws IOException {
        // openCached does not look up this temp-marked name.
        String extension = cacheFileName(s, cacheFormat, true);
        final File file = new File(this.getCacheDir(), extension);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies 1024-byte chunks until read returns -1, so empty input gives an empty
                // file.
                final byte[] b = new byte[1024];
                while (true) {
                    final int read = inputStream.read(b);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(b, 0, read);
                }
                fileOutputStream.flush();
            }
            finally {
                fileOutputStream.close();
            }
            return file;
        }
        finally {
            // The input is closed even if opening or writing the output fails.
            inputStream.close();
        }
    }

    final File getCacheDir() {
        final File dir = this.provider.dir();
        // A plain file at this path is deleted so mkdirs can create the directory; neither result
        // is checked.
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    static String cacheFileName(String extension, final CacheFormat cacheFormat, final boolean b) {
        // Removes runs of non-word characters, so key "my-anim 1" becomes "myanim1", giving
        // lottie_cache_myanim1, then .temp when b is true, then the extension.
        extension = extension.replaceAll("\\W+", "");
        String str;
        if (b) {
            final StringBuilder sb = new StringBuilder();
            sb.append(".temp");
            sb.append(cacheFormat.extension);
            str = sb.toString();
        }
        else {
            str = cacheFormat.extension;
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("lottie_cache_");
        sb2.append(extension);
        sb2.append(str);
        return sb2.toString();
    }
}
