/*
 * A dialog that hosts a MonthPickerView and reports the chosen month and year to an
 * OnMonthSelectedListener. Builder validates the month and year bounds and widens the static
 * MonthPickerView year range to contain the selected year. It then builds the dialog and pushes
 * the limits and selection into the picker's adapter and views. The constructor installs the
 * inflated content as the controller's custom view and wires the picker callbacks: confirming
 * notifies the listener and then dismisses, and cancelling only dismisses. The selection lives in
 * picker.selectedMonth and picker.selectedYear, which onDateChanged also updates.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class MonthPickerDialog extends BaseDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {
    private final OnMonthSelectedListener listener;
    private final MonthPickerView picker;
    private View contentView;

    /**
     * Package entry point; the char parameter here and the byte parameter below only pick an
     * overload and are not read.
     */
    MonthPickerDialog(Context context, OnMonthSelectedListener listener, int selectedYear, int selectedMonth, char c) {
        this(context, listener, selectedYear, selectedMonth);
    }

    private MonthPickerDialog(Context context, OnMonthSelectedListener listener, int selectedYear, int selectedMonth) {
        this(context, listener, selectedYear, selectedMonth, (byte) 0);
    }

    private MonthPickerDialog(Context context, OnMonthSelectedListener listener, int selectedYear, int selectedMonth, byte b) {
        super(context, 0);
        this.listener = listener;

        // The layout is inflated with no parent, and its root becomes the dialog's custom view.
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558690, null);
        // use the inflated layout as the dialog's custom view
        DialogController dialogController = controller;
        dialogController.view = contentView;
        dialogController.viewLayoutResId = 0;
        dialogController.viewSpacingSpecified = false;

        // The layout must contain a MonthPickerView with id monthPicker, because every later step
        // dereferences picker.
        picker = (MonthPickerView) contentView.findViewById(R.id.monthPicker);

        final MonthPickerDialog dialog = this;
        // The listener is notified before dismiss, so it reads the picker's values while the
        // dialog still exists.
        picker.setOnDateListener(new MonthPickerView.OnDateListener() {
            @Override
            public final void onDateSet() {
                dialog.notifyMonthSelected();
                dialog.dismiss();
            }
        });
        picker.setOnCancelListener(new MonthPickerView.OnCancelListener() {
            @Override
            public final void onCancel() {
                dialog.dismiss();
            }
        });
        picker.cancelHandler = new OnCancelHandler() {
            @Override
            public final void onCancel() {
                dialog.dismiss();
            }
        };
        // Only the initial selection is stored here; Builder.create then writes month limits, the
        // year range and the active year.
        picker.selectedYear = selectedYear;
        picker.selectedMonth = selectedMonth;
    }

    @Override
    public final void show() {
        if (contentView != null) {
            // In landscape the window is sized to 94% of the screen's width and height, so 2000 by
            // 1000 px gives 1880 by 940. The size is applied after super.show().
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                if (getWindow() != null) {
                    params.copyFrom(getWindow().getAttributes());
                    params.width = (int) (0.94 * getContext().getResources().getDisplayMetrics().widthPixels);
                    params.height = (int) (0.94 * getContext().getResources().getDisplayMetrics().heightPixels);
                    super.show();
                    getWindow().setLayout(params.width, params.height);
                }
                return;
            } else {
                this.dismiss();
            }
        }
        super.show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A click on any dialog button reports the current selection; the button id is not
        // consulted.
        notifyMonthSelected();
    }

    final void notifyMonthSelected() {
        // With no listener nothing happens, and focus is not cleared either.
        if (listener != null) {
            picker.clearFocus();
            listener.onMonthSelected(picker.selectedMonth, picker.selectedYear);
        }
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int month, int day) {
        // The day is ignored; month and year overwrite the picker's selection as given.
        picker.selectedYear = year;
        picker.selectedMonth = month;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int selectedMonth, int selectedYear);
    }

    public static final class Builder {
        /**
         * minYear and maxYear start from the static MonthPickerView range, widened in the
         * constructor so that they contain the selected year.
         */
        public int maxYear;
        public boolean showDayPicker;
        /**
         * When set, create hides the year view, shows the month-only view and forces every month
         * bound and the selection to 0.
         */
        public boolean monthOnly;
        public int minYear;
        private MonthPickerDialog dialog;
        private Context context;
        private OnConfirmListener confirmListener;
        private OnDismissListener dismissListener;
        private OnMonthSelectedListener listener;

        /**
         * Month bounds are zero-based and default to the whole year, 0 to 11.
         */
        private int minMonth = 0;
        private int maxMonth = 11;
        private int selectedMonth;
        private int selectedYear;
        private String title = null;

        public Builder(Context context, OnMonthSelectedListener listener, int selectedYear, int selectedMonth) {
            // Months are zero-based like the Calendar constants, so only 0 to 11 pass.
            if (selectedMonth < 0 || selectedMonth > 11) {
                throw new IllegalArgumentException("Month range should be between 0 (Calender.JANUARY) to 11 (Calendar.DECEMBER)");
            } else {
                this.selectedMonth = selectedMonth;
            }
            // Only positive years are accepted; 0 and negatives throw.
            if (selectedYear <= 0) {
                throw new IllegalArgumentException("Selected year should be > 1");
            } else {
                this.selectedYear = selectedYear;
            }
            this.context = context;
            this.listener = listener;
            // The static range is widened in place and stays widened for later builders. With a
            // static range of 1900 to 2100, a selected year of 1850 moves both minimums to 1850,
            // and 2200 moves both maximums to 2200.
            if (selectedYear > MonthPickerView.minYear) {
                this.minYear = MonthPickerView.minYear;
            } else {
                this.minYear = this.selectedYear;
                MonthPickerView.minYear = this.selectedYear;
            }
            if (selectedYear > MonthPickerView.maxYear) {
                this.maxYear = this.selectedYear;
                MonthPickerView.maxYear = this.selectedYear;
            } else {
                this.maxYear = MonthPickerView.maxYear;
            }
        }

        public final MonthPickerDialog create() {
            // These checks run before the dialog is built, so failing input creates nothing. The
            // month checks further down run after construction.
            if (maxMonth < 0) {
                throw new IllegalArgumentException("Minimum month should always smaller then maximum month.");
            } else if (minYear > maxYear) {
                throw new IllegalArgumentException("Minimum year should always smaller then maximum year.");
            } else if (selectedMonth < 0 || selectedMonth > maxMonth) {
                throw new IllegalArgumentException("Activated month should always in between Minimum and maximum month.");
            } else if (selectedYear < minYear || selectedYear > maxYear) {
                throw new IllegalArgumentException("Activated year should always in between Minimum year and maximum year.");
            }

            dialog = new MonthPickerDialog(context, listener, selectedYear, selectedMonth);

            MonthPickerView picker = dialog.picker;
            // Month-only mode overrides the month values after the first checks; the title takes
            // the picker's selected title colour.
            if (monthOnly) {
                picker.yearView.setVisibility(View.GONE);
                picker.monthOnlyView.setVisibility(View.VISIBLE);
                picker.monthTextView.setVisibility(View.GONE);
                picker.titleTextView.setTextColor(picker.selectedTitleColor);
                minMonth = 0;
                maxMonth = 0;
                selectedMonth = 0;

            }
            // Each month value is range-checked again just before it is written to the adapter.
            if (minMonth < 0 || minMonth > 11) {
                throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
            }
            picker.monthAdapter.minMonth = minMonth;
            if (maxMonth > 11 || maxMonth < 0) {
                throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
            }
            picker.monthAdapter.maxMonth = maxMonth;
            picker.setMinYear(minYear);
            picker.setMaxYear(maxYear);
            if (selectedMonth < 0 || selectedMonth > 11) {
                throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
            }
            picker.monthAdapter.activatedMonth = selectedMonth;
            // The month label shows the name at the selected zero-based index.
            picker.monthTextView.setText(picker.monthNames[selectedMonth]);

            // The active year is applied after the year range has been set.
            picker.setActivatedYear(selectedYear);
            return dialog;
        }
    }

    public interface OnConfirmListener {
    }

    public interface OnDismissListener {
    }

    public interface OnCancelHandler {
        void onCancel();
    }
}
