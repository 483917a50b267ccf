package app;

import android.graphics.Typeface;

/**
 * Font fetching as app.FontResultDispatcher sees it: the outcome of one fetch.
 */
final class FontFetcher {

    /** The fetched typeface, or a status other than 0 saying why there is none. */
    static final class Result {
        final Typeface typeface;
        final int status;

        Result(Typeface typeface, int status) {
            this.typeface = typeface;
            this.status = status;
        }
    }
}
