package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder that {@link AppRequestManager} hands out for the app's Glide module (the shape Glide's annotation
 * processor gives it): a plain {@link RequestBuilder} of the manager's resource class.
 */
public class AppImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    AppImageRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
