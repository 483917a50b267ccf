package o;

import android.database.Cursor;

/**
 * A mutable holder: cursor stays null until a caller assigns it.
 */
public final class CursorHolder {
    public Cursor cursor;

    private CursorHolder() {
    }

    // Accessor constructor; the marker argument only tells it apart from the private one
    public CursorHolder(AccessMarker marker) {
    }
}
