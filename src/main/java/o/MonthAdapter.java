/*
 * Backs a list widget with a single MonthView that draws 12 months in 3 columns. The adapter holds
 * the bounds minMonth and maxMonth and the selectedMonth, and copies them into the view on every
 * getView call. Changing them and then calling notifyDataSetChanged therefore redraws the grid.
 * Clicks come back through an internal listener that accepts only months inside the bounds, stores
 * the selection, refreshes and notifies the external listener. The colors map must be set before
 * the first view is built.
 */
package o;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

import java.util.HashMap;

final class MonthAdapter extends BaseAdapter {
    /**
     * May be null; selections are then stored but not reported.
     */
    OnMonthClickListener monthClickListener;
    /**
     * Only four keys are read (monthBgSelectedColor, monthFontColorNormal, monthFontColorSelected,
     * monthFontColorDisabled); a missing key leaves the view's own value.
     */
    HashMap<String, Integer> colors;
    private Context context;
    int minMonth;
    int maxMonth;
    int selectedMonth;

    private final MonthView.OnMonthClickListener viewClickListener = new MonthView.OnMonthClickListener() {
        @Override
        public final void onMonthClick(int month) {
            // The range is inclusive; for example, with minMonth 3 a click on month 1 changes
            // nothing and fires no callback.
            if (month >= minMonth && month <= maxMonth) {
                selectedMonth = month;
                // Causes getView to run again, which copies the new selectedMonth into the view.
                notifyDataSetChanged();
                if (monthClickListener != null) {
                    monthClickListener.onMonthSelected(month);
                }
            }
        }
    };

    public MonthAdapter(Context context) {
        this.context = context;
        // The defaults allow all twelve months, indices 0 to 11, with index 7 preselected.
        minMonth = 0;
        maxMonth = 11;
        selectedMonth = 7;
        notifyDataSetInvalidated();
    }

    @Override
    public final int getCount() {
        // The whole grid is one view, so the adapter always reports a single item.
        return 1;
    }

    @Override
    public final Object getItem(int position) {
        // No data object backs the item, so getItem always returns null.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MonthView monthView;
        // A recycled view already has its paints and listener, so only the per-bind state further
        // down is refreshed.
        if (convertView != null) {
            monthView = (MonthView) convertView;
        } else {
            monthView = new MonthView(context);
            // If colors was never set, this throws NullPointerException when a new view is built.
            HashMap<String, Integer> colorMap = colors;
            if (colorMap.containsKey("monthBgSelectedColor")) {
                monthView.bgSelectedColor =
                        (colorMap.get("monthBgSelectedColor"));
            }
            if (colorMap.containsKey("monthFontColorNormal")) {
                monthView.fontColorNormal =
                        (colorMap.get("monthFontColorNormal"));
            }
            if (colorMap.containsKey("monthFontColorSelected")) {
                monthView.fontColorSelected =
                        (colorMap.get("monthFontColorSelected").intValue());
            }
            if (colorMap.containsKey("monthFontColorDisabled")) {
                monthView.fontColorDisabled =
                        (colorMap.get("monthFontColorDisabled").intValue());
            }
            monthView.selectedBgPaint = new Paint();
            monthView.selectedBgPaint.setAntiAlias(true);
            // A color of 0 counts as unset and keeps Paint's default color, so fully transparent
            // black cannot be chosen through the map.
            if (monthView.bgSelectedColor != 0) {
                monthView.selectedBgPaint.setColor(monthView.bgSelectedColor);
            }
            monthView.selectedBgPaint.setTextAlign(Paint.Align.CENTER);
            monthView.selectedBgPaint.setStyle(Paint.Style.FILL);
            monthView.selectedBgPaint.setFakeBoldText(true);
            monthView.normalTextPaint = new Paint();
            monthView.normalTextPaint.setAntiAlias(true);
            if (monthView.fontColorNormal != 0) {
                monthView.normalTextPaint.setColor(monthView.fontColorNormal);
            }
            monthView.normalTextPaint.setTextSize(monthView.textSize);
            monthView.normalTextPaint.setTextAlign(Paint.Align.CENTER);
            monthView.normalTextPaint.setStyle(Paint.Style.FILL);
            monthView.normalTextPaint.setFakeBoldText(false);
            monthView.disabledTextPaint = new Paint();
            monthView.disabledTextPaint.setAntiAlias(true);
            if (monthView.fontColorDisabled != 0) {
                monthView.disabledTextPaint.setColor(monthView.fontColorDisabled);
            }
            monthView.disabledTextPaint.setTextSize(monthView.textSize);
            monthView.disabledTextPaint.setTextAlign(Paint.Align.CENTER);
            monthView.disabledTextPaint.setStyle(Paint.Style.FILL);
            monthView.disabledTextPaint.setFakeBoldText(false);
            // -1 is MATCH_PARENT in both dimensions, so the grid fills the list row.
            monthView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
            monthView.setClickable(true);
            monthView.setOnMonthClickListener(viewClickListener);
        }
        // Reapplied on every bind, including for recycled views.
        monthView.setBackgroundDrawable(context.getDrawable(R.drawable.month_ripplr));
        int selected = selectedMonth;
        int min = minMonth;
        int max = maxMonth;
        monthView.selectedMonth = selected;
        monthView.minMonth = min;
        monthView.maxMonth = max;
        // 12 months in 3 columns gives 4 rows.
        monthView.monthCount = 12;
        monthView.columnCount = 3;
        // Forces a redraw with the bounds and selection just copied in.
        monthView.invalidate();
        return monthView;
    }

    public interface OnMonthClickListener {
        void onMonthSelected(int month);
    }
}
