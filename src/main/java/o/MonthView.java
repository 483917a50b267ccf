/*
 * Draws a tappable grid of month names and turns taps back into month indices. onMeasure sizes the
 * view from the row count. onDraw and monthAt both work out cells from the current width, padding
 * and cellHeight, so a tap lands on the month drawn there. The paints, colours, selectedMonth and
 * the minMonth..maxMonth range are shared state that the adapter fills in and onDraw reads.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * The month grid that {@link MonthAdapter} shows as its one item: short month names in
 * columnCount columns, the selected month on a filled circle, months outside minMonth..maxMonth
 * in the disabled paint; a tap reports the month under it. The adapter sets the paints and
 * colours before the first draw.
 */
final class MonthView extends View {
    int bgSelectedColor;
    int fontColorNormal;
    int fontColorSelected;
    int fontColorDisabled;
    Paint selectedBgPaint;
    Paint normalTextPaint;
    Paint disabledTextPaint;
    int textSize;
    int selectedMonth;
    int minMonth;
    int maxMonth;
    int monthCount;
    int columnCount;
    private final int padding;
    private final int cellHeight;
    private final int circleRadius;
    private final String[] monthNames;
    private OnMonthClickListener monthClickListener;

    @SuppressWarnings("deprecation")
    MonthView(Context context) {
        super(context);
        // From Android N onward the first locale of the configuration's locale list is used; older
        // versions read the single deprecated locale field.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        monthNames = new DateFormatSymbols(locale).getShortMonths();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, metrics);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics);
        cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, metrics);
        circleRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, metrics);
        monthCount = 12;
        columnCount = 3;
    }

    final void setOnMonthClickListener(OnMonthClickListener listener) {
        monthClickListener = listener;
    }

    private int rows() {
        // Ceiling division, so a partly filled last row still counts: 12 months in 3 columns give
        // (12+2)/3 = 4 rows, and 10 months also give 4.
        return (monthCount + columnCount - 1) / columnCount;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is whatever size the parent's spec gives, in any mode; the height is the rows
        // of cells plus top and bottom padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), cellHeight * rows() + 2 * padding);
    }

    /** The month under (x, y), or -1 outside the grid. */
    final int monthAt(float x, float y) {
        int gridWidth = getWidth() - 2 * padding;
        // Taps in the side or top padding are rejected here. A tap below the last row gives a
        // month of monthCount or more, which the final check turns into -1.
        if (gridWidth <= 0 || x < padding || x >= padding + gridWidth || y < padding) {
            return -1;
        }
        // Example: width 1080 and padding 48 give gridWidth 984; x=400 gives 352*3/984 = 1.07, so
        // column 1; y=200 with cellHeight 168 gives row 0, so month 1.
        int column = (int) ((x - padding) * columnCount / gridWidth);
        int row = (int) ((y - padding) / cellHeight);
        int month = row * columnCount + column;
        return month < monthCount ? month : -1;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int month = monthAt(event.getX(), event.getY());
            if (month >= 0 && monthClickListener != null) {
                monthClickListener.onMonthClick(month);
            }
        }
        // Returning true for every event keeps the gesture on this view, so the ACTION_UP that
        // reports the month arrives.
        return true;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - 2 * padding) / (float) columnCount;
        // Stops at monthCount or at the length of the names array, whichever is smaller.
        for (int month = 0; month < monthCount && month < monthNames.length; month++) {
            float x = padding + (month % columnCount + 0.5f) * cellWidth;
            float centerY = padding + (month / columnCount + 0.5f) * cellHeight;
            float baseline = centerY + textSize / 3f;
            // The range test comes first, so a selected month outside minMonth..maxMonth is drawn
            // disabled and without a circle.
            if (month < minMonth || month > maxMonth) {
                canvas.drawText(monthNames[month], x, baseline, disabledTextPaint);
            } else if (month == selectedMonth) {
                canvas.drawCircle(x, centerY, circleRadius, selectedBgPaint);
                // normalTextPaint is shared by every cell, so its colour is saved and restored
                // after this one draw; a fontColorSelected of 0 keeps the normal colour.
                int normalColor = normalTextPaint.getColor();
                if (fontColorSelected != 0) {
                    normalTextPaint.setColor(fontColorSelected);
                }
                canvas.drawText(monthNames[month], x, baseline, normalTextPaint);
                normalTextPaint.setColor(normalColor);
            } else {
                canvas.drawText(monthNames[month], x, baseline, normalTextPaint);
            }
        }
    }

    interface OnMonthClickListener {
        void onMonthClick(int month);
    }
}
