package app;

import android.content.Context;

/** Where a gesture's numeric code is performed (app.LinkGestureHandler). */
public interface GestureHost {
    Context getContext();

    void performAction(int code);
}
