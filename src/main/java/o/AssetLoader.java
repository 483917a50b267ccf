/*
 * Glide data fetcher that reads one asset on the calling thread inside loadData and passes it to
 * the callback. Subclasses define how to read the asset (readValue) and what happens to it
 * afterwards (onLoaded). The read value is stored between loadData and cleanup, and cleanup passes
 * it to onLoaded.
 */
package o;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public abstract class AssetLoader<T> implements DataFetcher<T> {
    private final AssetManager assets;
    private final String fileName;
    /**
     * Null until readValue succeeds, so cleanup after a failed or missing load does nothing.
     */
    private T value;

    protected abstract void onLoaded(T t) throws IOException;

    protected abstract T readValue(AssetManager assetManager, String path) throws IOException;

    public AssetLoader(AssetManager assetManager, String path) {
        this.assets = assetManager;
        this.fileName = path;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        T t;
        try {
            t = readValue(this.assets, this.fileName);
            this.value = t;
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(t);
    }

    @Override
    public final void cleanup() {
        T t = this.value;
        if (t != null) {
            try {
                // An IOException from onLoaded is swallowed, so cleanup never throws it.
                onLoaded(t);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
