/*
 * Content-URI loader yielding a ParcelFileDescriptor: it opens the URI read-only through the
 * content resolver as an asset file descriptor, unwraps its parcel descriptor, and closes that
 * descriptor when the base class releases the resource.
 */
package core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorLoader extends ContentUriLoader {

    public ParcelFileDescriptorLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public final Class<ParcelFileDescriptor> getResourceClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected final void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    protected final Object openContent(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // A null asset descriptor becomes a FileNotFoundException naming the URI, so this method
        // never returns null.
        if (assetFileDescriptor != null) {
            return assetFileDescriptor.getParcelFileDescriptor();
        }
        StringBuilder sb = new StringBuilder("FileDescriptor is null for: ");
        sb.append(uri);
        throw new FileNotFoundException(sb.toString());
    }

}
