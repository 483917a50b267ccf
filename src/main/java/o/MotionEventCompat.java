package o;

import android.view.MotionEvent;

public final class MotionEventCompat {
	public static boolean hasSource(final MotionEvent motionEvent, final int source) {
        // True only when every bit of source is set in the event's source. With source = 0x1002, a source of 0x1002
        // matches but 0x0002 does not. source = 0 always matches.
        return (motionEvent.getSource() & source) == source;
    }
}
