package app;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class UriContentFetcher<T> implements ResourceFetcher<T> {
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
    public final void fetch(FetchPriority priority, ResourceFetcher.Callback<? super T> callback) {
        try {
            // The content is opened synchronously, which is why abort has nothing to cancel.
            T content = openContent(this.uri, this.resolver);
            // Stored before the callback, so release can close it even if onReady throws.
            this.value = content;
            callback.onReady(content);
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException is reported to the callback; other exceptions from
            // openContent propagate.
            callback.onFailed(e);
        }
    }

    @Override
    public final ContentOrigin getOrigin() {
        return ContentOrigin.LOCAL;
    }

    @Override
    public final void abort() {
    }

    @Override
    public final void release() {
        if (this.value != null) {
            try {
                closeContent(this.value);
            } catch (IOException e) {
            }
        }
    }
}
