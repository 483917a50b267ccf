/*
 * Draws the locale's short month names in a grid of columns by rows cells and turns a tap into a
 * month index for a listener. The constructor converts sp and dp sizes to pixels. onMeasure
 * derives the height from cellHeight and rows, and onSizeChanged records the width that both
 * drawing and hit testing divide into columns. Paints, colours, range bounds and selectedIndex are
 * package fields set by the owning code, and onDraw uses the three paints directly.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ListView;

import java.text.DateFormatSymbols;
import java.util.Locale;

final class MonthGridView extends ListView {
    private int viewWidth;
    private final int topPadding;
    private final int circleRadius;
    private final int gridHeight;
    /**
     * Count of cells that accept taps; a tap whose zero-based index is itemCount or higher is
     * ignored.
     */
    int itemCount;
    int textSize;
    int textColor;
    int selectedTextColor;
    int disabledColor;
    /**
     * rangeStart and rangeEnd are inclusive month indexes drawn with rangePaint; months outside
     * them use textPaint.
     */
    int rangeStart;
    int rangeEnd;
    int rangeColor;
    Paint textPaint;
    Paint rangePaint;
    Paint circlePaint;
    private int columns;
    int rows;
    private int cellHeight;
    private int sidePadding;
    private OnMonthClickListener monthClickListener;
    private String[] monthNames;
    /**
     * -1 means no month is selected; the month at this index gets a circle behind its name.
     */
    int selectedIndex;

    @SuppressWarnings("deprecation")
    public MonthGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        columns = 4;
        itemCount = 4;
        rows = 3;
        sidePadding = 40;
        cellHeight = 100;
        selectedIndex = -1;

        // The first configured locale is read through getLocales on API 24 and newer, and through
        // the older locale field before that.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale;
        monthNames = new DateFormatSymbols(locale).getShortMonths();
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, metric);
        topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, metric);
        int orientation = getResources().getConfiguration().orientation;

        circleRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43.0f, metric);
        gridHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250.0f, metric);

        // The 250 dp grid minus the top padding is split into three rows; at density 2 this gives
        // (500 - 32) / 3 = 156 px.
        cellHeight = (gridHeight - topPadding) / 3;

        sidePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, metric);
    }

    public MonthGridView(Context context) {
        this(context, null);
    }

    public MonthGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 2131952005);
    }

    public final void setOnMonthClickListener(OnMonthClickListener listener) {
        monthClickListener = listener;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec as given, and the height is the rows plus top padding
        // on both sides; at density 2 this gives 156 * 3 + 64 = 532 px.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (cellHeight * rows) + (topPadding << 1));
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so only the lift of a finger can pick a month.
        if (event.getAction() == 1) {
            float touchX = event.getX();
            float touchY = event.getY();
            int selected = -1;
            // map the tap position to a cell index inside the padded grid
            if (touchX >= ((float) sidePadding) && touchX <= ((float) (viewWidth - sidePadding))) {
                int selectedRow = (int) (touchY - ((float) topPadding)) / cellHeight;
                // X is scaled across the inner width into columns; with width 1000, padding 32 and
                // touch (600, 200), the column is 568 * 4 / 936 = 2 and the row is (200 - 32) /
                // 156 = 1. The 1-based value 1 + 2 + 4 = 7 becomes index 6 only when itemCount is
                // at least 7.
                int selectedColumn = (int) (((touchX - ((float) sidePadding)) * ((float) columns)) / ((float) (viewWidth - sidePadding - sidePadding)));
                selected = 1 + selectedColumn + (columns * selectedRow);
                if (selected < 0 || selected > itemCount) {
                    selected = -1;
                } else {
                    selected--;
                }
            }
            if (selected >= 0 && monthClickListener != null) {
                monthClickListener.onMonthClick(selected);
            }
        }
        // Every event is consumed, whatever its action.
        return true;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        int j = 0;
        // The baseline is centred in the first row, below the top padding; with cellHeight 156 and
        // textSize 32 it is (188 / 2) - 1 + 32 = 125.
        int startY = (cellHeight + textSize) / 2 - 1 + topPadding;
        // Half a column's width: names are centred at odd multiples of it, so with width 1000 and
        // padding 32 the segment is 936 / 8 = 117 and columns 0 and 1 centre at 149 and 383.
        int segmentWidth = (viewWidth - (sidePadding << 1)) / (columns << 1);

        for (int i = 0; i < monthNames.length; i++) {
            int startX = sidePadding + (((j << 1) + 1) * segmentWidth);
            Paint paintToUse;
            if (selectedIndex == i) {
                canvas.drawCircle((float) startX, ((float) (startY - (textSize / 3))), (float) circleRadius, circlePaint);
                // A colour of 0 leaves rangePaint unchanged. Because rangePaint is drawn only
                // inside the range, the selected colour shows only for a selected month within
                // that range.
                if (selectedTextColor != 0) {
                    rangePaint.setColor(selectedTextColor);
                }
            } else {
                if (textColor != 0) {
                    rangePaint.setColor(textColor);
                }
            }
            if (i < rangeStart || i > rangeEnd) {
                paintToUse = textPaint;
            } else {
                paintToUse = rangePaint;
            }
            canvas.drawText(monthNames[i], (float) startX, (float) startY, paintToUse);
            j++;
            // After each full row of columns the column index wraps and the baseline moves down
            // one cell.
            if (j == columns) {
                j = 0;
                startY += cellHeight;
            }
        }
    }

    public interface OnMonthClickListener {
        void onMonthClick(int i);
    }
}
