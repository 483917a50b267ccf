package o;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

/**
 * ViewAnimator that reports a date to accessibility services.
 */
class DateViewAnimator extends ViewAnimator {
    /**
     * Stays 0 until setDateMillis is called, so the epoch's date is reported by default.
     */
    private long dateMillis;

    public DateViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Set the milliseconds for accessibility reporting. */
    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }

    /**
     * Replaces the text of window state change events with the full date.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Returning true keeps the default population from adding the children's text, so only the
        // date is spoken, while other event types go to the superclass.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            event.getText().clear();
            final int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
                    | DateUtils.FORMAT_SHOW_WEEKDAY;
            String date = DateUtils.formatDateTime(getContext(), dateMillis, flags);
            event.getText().add(date);
            return true;
        } else {
            return super.dispatchPopulateAccessibilityEvent(event);
        }
    }
}
