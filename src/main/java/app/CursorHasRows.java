/*
 * Maps a Cursor to Boolean true when it holds at least one row.
 */
package app;

import android.database.Cursor;

public final class CursorHasRows implements LocalStore.Function {
    @Override
    public final Object apply(Object cursor) {
        return ((Cursor) cursor).getCount() > 0;
    }
}
