/*
 * Base Glide DataFetcher that loads content for one Uri through a ContentResolver. Subclasses
 * supply openContent and closeContent. loadData keeps the opened object so that cleanup can close
 * it later, and the data is always reported as coming from a local source.
 */
package app;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class UriContentFetcher<T> implements DataFetcher<T> {
    private T value;
    private final ContentResolver resolver;
    private final Uri uri;

    public UriContentFetcher(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
    }

    protected abstract void closeContent(T t) throws IOException;

    protected abstract T openContent(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            T content = openContent(this.uri, this.resolver);
            // The content is stored before the callback so it is already set if cleanup runs.
            this.value = content;
            callback.onDataReady(content);
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException is reported as a load failure; other unchecked exceptions
            // from openContent propagate to the caller.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        if (this.value != null) {
            try {
                // An IOException while closing is swallowed, so cleanup never throws it.
                closeContent(this.value);
            } catch (IOException e) {
            }
        }
    }
}
