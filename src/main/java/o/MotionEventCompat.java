package o;

import android.view.MotionEvent;

public final class MotionEventCompat {
	public static boolean hasSource(final MotionEvent motionEvent, final int n) {
        // True only when every bit of n is set in the source. With n = 0x1002, a source of 0x1002
        // matches but 0x0002 does not. n = 0 always matches.
        return (motionEvent.getSource() & n) == n;
    }
}
