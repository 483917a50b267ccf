package app;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of the app's Glide module (the shape Glide's annotation processor gives them): {@link AppRequestManager}
 * copies any other options into one of these before applying them.
 */
public final class AppRequestSettings extends RequestOptions {
}
