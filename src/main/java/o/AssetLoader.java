package o;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Reads one asset when requested and keeps the value so the cleanup step can pass it to onLoaded.
 */
public abstract class AssetLoader<T> implements hasKnownClassAnnotations<T> {
    private final AssetManager assets;
    private final String fileName;
    private T value;

    protected abstract void onLoaded(T t) throws IOException;

    protected abstract T readValue(AssetManager assetManager, String path) throws IOException;

    public AssetLoader(AssetManager assetManager, String path) {
        this.assets = assetManager;
        this.fileName = path;
    }

    @Override // o.hasKnownClassAnnotations
    public final void RemoteActionCompatParcelizer(resolveSetterConflict conflict, hasKnownClassAnnotations.read<? super T> callback) {
        T t;
        try {
            // On IOException the callback gets the error and the stored value is left unchanged.
            t = readValue(this.assets, this.fileName);
            this.value = t;
        } catch (IOException e) {
            callback.write(e);
            return;
        }
        callback.read(t);
    }

    @Override // o.hasKnownClassAnnotations
    public final void RemoteActionCompatParcelizer() {
        // onLoaded runs only if a value was read; an IOException it throws is swallowed.
        T t = this.value;
        if (t != null) {
            try {
                onLoaded(t);
            } catch (IOException unused) {
            }
        }
    }

    @Override // o.hasKnownClassAnnotations
    public final void MediaBrowserCompatCustomActionResultReceiver() {
    }

    @Override // o.hasKnownClassAnnotations
    public final findExpectedFormat write() {
        return findExpectedFormat.LOCAL;
    }
}
