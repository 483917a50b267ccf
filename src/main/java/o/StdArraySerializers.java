/*
 * Adapter that lays out one month as grid cells. The cells up to the month's first-day offset are
 * hidden blanks, followed by one TextView per day that shows its number and a localized date
 * description. Each day's millis come from a UTC copy of the month's first day. Days are styled
 * through a lazily built style cache as invalid, selected, today or default. setDayStyle restyles
 * a single visible cell in a CalendarGridView and relies on getView having already created that
 * style cache.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

class StdArraySerializers extends BaseAdapter {
    static final int MAXIMUM_WEEKS;
    private NumberSerializersBase constraints;
    final ObjectArraySerializer<?> dateSelector;
    final SqlDateSerializer month;
    /**
     * Captured once at construction; styleDayView reads getSelectedDays() afresh rather than this
     * field.
     */
    Collection<Long> selectedDays;
    /**
     * Null until the first getView call builds it from the parent's context, after which it is
     * reused for every cell.
     */
    NumberSerializersShortSerializer styleCache;

    static {
        // most weeks (Calendar.WEEK_OF_MONTH) a month can span
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.clear();
        MAXIMUM_WEEKS = instance.getMaximum(4);
    }

    @Override
    public Object getItem(int i) {
        return getDayForPosition(i);
    }

    StdArraySerializers(SqlDateSerializer monthInfo, ObjectArraySerializer<?> dateSelector, NumberSerializersBase calendarConstraints) {
        this.month = monthInfo;
        this.dateSelector = dateSelector;
        this.constraints = calendarConstraints;
        this.selectedDays = dateSelector.getSelectedDays();
    }

    /**
     * Maps a grid position to that day's millis, or to null for positions outside the month.
     * Example: with a first-day offset of 3 and 30 days, positions 3 to 32 are days, and position
     * 10 gives offset 7, which is day 8.
     */
    public final Long getDayForPosition(int i) {
        if (i < this.month.getFirstDayOffset() || i > ((this.month.getFirstDayOffset() + this.month.daysInMonth) - 1)) {
            return null;
        }
        SqlDateSerializer monthInfo = this.month;
        int firstDayOffset = i - monthInfo.getFirstDayOffset();
        Calendar utcCopy = StdArraySerializersBooleanArraySerializer.utcCopy(monthInfo.firstOfMonth);
        // Field 5 is Calendar.DAY_OF_MONTH; adding 1 turns the 0-based offset into a 1-based day.
        utcCopy.set(5, firstDayOffset + 1);
        return Long.valueOf(utcCopy.getTimeInMillis());
    }

    @Override
    public long getItemId(int i) {
        // Cells in the same row share an id: with 7 columns, positions 14 to 20 all give 2.
        return (long) (i / this.month.columns);
    }

    @Override
    public int getCount() {
        // Leading blank cells plus the days, with no trailing blanks: an offset of 3 and 30 days
        // gives 33.
        return this.month.daysInMonth + this.month.getFirstDayOffset();
    }

    /**
     * Restyles the cell for millis j only when j falls in this adapter's month; days in other
     * months are ignored.
     */
    final void setDayStyle(CalendarGridView calendarGridView, long j) {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.clear();
        instance.setTimeInMillis(j);
        if (new SqlDateSerializer(instance).equals(this.month)) {
            Calendar utcCopy = StdArraySerializersBooleanArraySerializer.utcCopy(this.month.firstOfMonth);
            utcCopy.setTimeInMillis(j);
            // The child index is the offset plus the day minus 1, less the first visible position:
            // offset 3, day 8 and first visible 0 give child 10. An out-of-range index yields
            // null, which styleDayView skips.
            styleDayView((TextView) calendarGridView.getChildAt(((calendarGridView.getAdapter().month.getFirstDayOffset() + (utcCopy.get(5) - 1)) - calendarGridView.getFirstVisiblePosition())), j);
        }
    }

    /**
     * Applies exactly one style in priority order: invalid (and disabled) when the validator
     * rejects j, otherwise selected, then today, then the default. A null view is ignored.
     */
    private void styleDayView(TextView textView, long j) {
        if (textView != null) {
            NumberSerializersIntegerSerializer dayViewDecorator;
            NumberSerializersShortSerializer dayStyles;
            if (this.constraints.validator.isValid(j)) {
                textView.setEnabled(true);
                // The first selected day that matches j wins and returns at once.
                Iterator it = this.dateSelector.getSelectedDays().iterator();
                while (it.hasNext()) {
                    long longValue = ((Long) it.next()).longValue();
                    Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    instance.clear();
                    instance.setTimeInMillis(j);
                    long timeInMillis = StdArraySerializersBooleanArraySerializer.utcCopy(instance).getTimeInMillis();
                    Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    instance2.clear();
                    instance2.setTimeInMillis(longValue);
                    // Both times go through utcCopy before they are compared, so the match is made
                    // on those copies, not on the raw millis.
                    if (timeInMillis == StdArraySerializersBooleanArraySerializer.utcCopy(instance2).getTimeInMillis()) {
                        dayStyles = this.styleCache;
                        dayViewDecorator = dayStyles.selected;
                        dayViewDecorator.apply(textView);
                        return;
                    }
                }
                // Unlike the selected check, today compares todayUtc's millis with j exactly.
                if (StdArraySerializersBooleanArraySerializer.todayUtc().getTimeInMillis() == j) {
                    dayStyles = this.styleCache;
                    dayViewDecorator = dayStyles.today;
                    dayViewDecorator.apply(textView);
                    return;
                }
                dayStyles = this.styleCache;
                dayViewDecorator = dayStyles.defaultDay;
                dayViewDecorator.apply(textView);
                return;
            }
            textView.setEnabled(false);
            dayStyles = this.styleCache;
            dayViewDecorator = dayStyles.invalid;
            dayViewDecorator.apply(textView);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        NumberSerializersShortSerializer styles;
        if (this.styleCache == null) {
            styles = new NumberSerializersShortSerializer(context);
            this.styleCache = styles;
        }
        TextView textView = (TextView) view;
        // A recycled view is reused; only a missing one is inflated.
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(2131558700, viewGroup, false);
        }
        int firstDayOffset = i - this.month.getFirstDayOffset();
        // 8 is View.GONE: cells outside the month are hidden and disabled.
        if (firstDayOffset < 0 || firstDayOffset >= this.month.daysInMonth) {
            textView.setVisibility(8);
            textView.setEnabled(false);
        } else {
            // Turns the 0-based offset into the day number shown, so position 3 with an offset of
            // 3 shows 1.
            firstDayOffset++;
            textView.setTag(this.month);
            textView.setText(String.format(textView.getResources().getConfiguration().locale, "%d", new Object[]{Integer.valueOf(firstDayOffset)}));
            Calendar utcCopy = StdArraySerializersBooleanArraySerializer.utcCopy(this.month.firstOfMonth);
            utcCopy.set(5, firstDayOffset);
            long timeInMillis = utcCopy.getTimeInMillis();
            // days of the current year are described without the year
            if (this.month.firstOfMonth.get(Calendar.YEAR) == StdArraySerializersBooleanArraySerializer.todayUtc().get(Calendar.YEAR)) {
                Locale locale = Locale.getDefault();
                String description;
                // API 24 and above use an ICU skeleton; older versions fall back to the FULL date
                // style (0), which keeps the year.
                if (Build.VERSION.SDK_INT >= 24) {
                    android.icu.text.DateFormat instanceForSkeleton = android.icu.text.DateFormat.getInstanceForSkeleton("MMMEd", locale);
                    instanceForSkeleton.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
                    description = instanceForSkeleton.format(new Date(timeInMillis));
                } else {
                    java.text.DateFormat dateInstance = java.text.DateFormat.getDateInstance(0, locale);
                    dateInstance.setTimeZone(TimeZone.getTimeZone("UTC"));
                    description = dateInstance.format(new Date(timeInMillis));
                }
                textView.setContentDescription(description);
            } else {
                Locale locale = Locale.getDefault();
                String description;
                if (Build.VERSION.SDK_INT >= 24) {
                    android.icu.text.DateFormat instanceForSkeleton2 = android.icu.text.DateFormat.getInstanceForSkeleton("yMMMEd", locale);
                    instanceForSkeleton2.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
                    description = instanceForSkeleton2.format(new Date(timeInMillis));
                } else {
                    java.text.DateFormat dateInstance2 = java.text.DateFormat.getDateInstance(0, locale);
                    dateInstance2.setTimeZone(TimeZone.getTimeZone("UTC"));
                    description = dateInstance2.format(new Date(timeInMillis));
                }
                textView.setContentDescription(description);
            }
            // 0 is View.VISIBLE; a recycled view that was a hidden blank must be shown again.
            textView.setVisibility(0);
            textView.setEnabled(true);
        }
        Number dayForPosition = getDayForPosition(i);
        // Blank cells get no day style.
        if (dayForPosition == null) {
            return textView;
        }
        styleDayView(textView, dayForPosition.longValue());
        return textView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
