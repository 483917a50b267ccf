/*
 * RecyclerView adapter for the picker's year grid. It shows one cell for each year of the allowed
 * range, starting at the range's start year. Each cell is styled as selected, current year or
 * plain, and is labelled with the year. Tapping a cell moves the picker to the same month in the
 * tapped year, kept within the allowed range, and switches it to DAY view mode.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

final class DayViewAdapter extends RecyclerView.Adapter {
    final CalendarPicker<?> state;

    DayViewAdapter(CalendarPicker<?> picker) {
        this.state = picker;
    }

    @Override
    public final int getItemCount() {
        // Position 0 is the range's start year, so the count equals the year span.
        return this.state.constraints.yearSpan;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(2131558709, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        // For example, with start year Y, position 3 shows Y + 3.
        final int year = this.state.constraints.start.year + position;
        // The resource template is formatted with the year to build the spoken description.
        String description = holder.dayText.getContext().getString(2131887250);
        holder.dayText.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        holder.dayText.setContentDescription(String.format(description, Integer.valueOf(year)));
        CalendarStyles styles = this.state.style;
        Calendar calendar = CalendarUtils.todayCalendar();
        // Field 1 is Calendar.YEAR; the current year is read before the loop below reuses the same
        // calendar.
        ItemStyle itemStyle = calendar.get(1) == year ? styles.todayYear : styles.year;
        // If any selected day falls in this year, the selected style overrides the current-year
        // style.
        for (Long timeInMillis : this.state.selector.getSelectedDays()) {
            calendar.setTimeInMillis(timeInMillis.longValue());
            if (calendar.get(1) == year) {
                itemStyle = styles.selectedYear;
            }
        }
        itemStyle.apply(holder.dayText);
        holder.dayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Keeps the picker's current month of the year and swaps in the tapped year.
                CalendarMonth month = CalendarMonth.create(year, DayViewAdapter.this.state.currentMonth.month);
                // Keep the chosen month within the allowed range
                CalendarMonth clamped = month.firstDay.compareTo(DayViewAdapter.this.state.constraints.start.firstDay) < 0 ? DayViewAdapter.this.state.constraints.start : month.firstDay.compareTo(DayViewAdapter.this.state.constraints.end.firstDay) > 0 ? DayViewAdapter.this.state.constraints.end : month;
                // For example, tapping the start year while a month earlier than the start month
                // is shown lands on the start month itself.
                DayViewAdapter.this.state.setCurrentMonth(clamped);
                CalendarPicker<?> picker = DayViewAdapter.this.state;
                CalendarPicker.ViewMode mode = CalendarPicker.ViewMode.DAY;
                picker.setViewMode(mode);
            }
        });
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        final TextView dayText;

        DayViewHolder(TextView view) {
            super(view);
            this.dayText = view;
        }
    }
}
