package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

public final class AppRequestManager extends ImageRequestManager {
    public AppRequestManager(Glide glide, ManagerLifecycle lifecycle, ManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public final AppImageRequest<Drawable> asDrawable() {
        // Cast to the app request type that createRequest produces.
        return (AppImageRequest) super.newDrawableRequest();
    }

    public final AppImageRequest<Drawable> loadUri(Uri uri) {
        // Same cast as asDrawable, for a request loading the given Uri.
        return (AppImageRequest) super.load(uri);
    }

    @Override
    public final void setRequestSettings(RequestSettings settings) {
        // AppRequestSettings instances are passed through as they are.
        if (settings instanceof AppRequestSettings) {
            super.setRequestSettings(settings);
        } else {
            // Wrap plain settings so that the app's own settings type is always stored.
            super.setRequestSettings(new AppRequestSettings().apply(settings));
        }
    }

    @Override
    public final ImageRequest createRequest(Class cls) {
        // Every request shares this manager's Glide instance and context.
        return new AppImageRequest<>(this.glide, this, cls, this.context);
    }
}
