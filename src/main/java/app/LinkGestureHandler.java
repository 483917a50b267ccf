/*
 * Opens a gesture's URL in any app that can view it. When there is no URL, it passes the gesture's
 * numeric code to the host.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the gesture's link when it has one, otherwise hands its numeric code to the host.
 */
public final class LinkGestureHandler implements GestureHandler {
    private GestureHost host;

    public LinkGestureHandler(GestureHost host) {
        this.host = host;
    }

    @Override // app.GestureHandler
    public final void onGesture(Gesture gesture) {
        String url = gesture.action.url;
        Number code = gesture.action.code;
        // A null or empty URL falls through to the numeric code.
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            Context context = this.host.getContext();
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
            // When no activity resolves the URL, the code is not used either.
            return;
        }
        if (code != null) {
            // intValue drops any fraction, so 3.7 becomes action 3.
            this.host.performAction(code.intValue());
        }
    }
}
