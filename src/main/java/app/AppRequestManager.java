/*
 * Supplies Glide image requests typed as AppImageRequest and stores request settings as
 * AppRequestSettings. Because as builds every request as an AppImageRequest, the casts in
 * asDrawable and loadUri hold, since Glide's asDrawable and load create their builders through as.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

public final class AppRequestManager extends com.bumptech.glide.RequestManager {
    public AppRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public final AppImageRequest<Drawable> asDrawable() {
        // The cast is unchecked and relies on the override of as below.
        return (AppImageRequest) super.asDrawable();
    }

    public final AppImageRequest<Drawable> loadUri(Uri uri) {
        return (AppImageRequest) super.load(uri);
    }

    @Override
    public final void setRequestOptions(com.bumptech.glide.request.RequestOptions settings) {
        // Settings that are already of the app type are stored as given, without copying.
        if (settings instanceof AppRequestSettings) {
            super.setRequestOptions(settings);
        } else {
            // Wrap plain settings so that the app's own settings type is always stored.
            super.setRequestOptions(new AppRequestSettings().apply(settings));
        }
    }

    @Override
    public final com.bumptech.glide.RequestBuilder as(Class cls) {
        return new AppImageRequest<>(this.glide, this, cls, this.context);
    }
}
