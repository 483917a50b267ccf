/*
 * Loads content URIs as AssetFileDescriptors for the ContentUriLoader base. openContent opens the
 * URI read-only through the ContentResolver, getDataClass reports the type, and closeData closes
 * the descriptor once the data is finished with.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends ContentUriLoader {

  public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public final Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }

  @Override
  protected final void closeData(Object data)
      throws IOException {
    ((AssetFileDescriptor) data).close();
  }

  @Override
  protected final Object openContent(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null, and that case becomes a FileNotFoundException
    // naming the URI, so callers see one failure type.
    if (assetFileDescriptor != null) {
      return assetFileDescriptor;
    } else {
      StringBuilder sb = new StringBuilder("FileDescriptor is null for: ");
      sb.append(uri);
      throw new FileNotFoundException(sb.toString());
    }
  }
}
