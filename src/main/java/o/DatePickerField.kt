/*
 * Provides a non-typable text field that holds a chosen date and shows it through a pattern-based
 * formatter. The date is set either from a day calendar dialog (showDialog) or from a month/year
 * picker (showPicker); both go through selectDate, which sets selectedDate and then notifies
 * onDateChangedCallback. The selectedDate setter refreshes the shown text, and datePattern
 * rebuilds the formatter. minDate and maxDate bound both pickers, and showDialog can mark weekend
 * days as day restrictions.
 */
package o

import android.content.Context
import android.util.AttributeSet
import java.util.Calendar

class DatePickerField : BaseEditText {
    private var formatter: DateFormatter? = null
    /**
     * When unset, the getter returns the current date in a calendar system obtained from
     * CallDispatcher.dispatch, so reads never give null; the `!!` uses in showDialog and
     * showPicker rely on this.
     */
    var selectedDate: CalendarDate? = null
        get() {
            return field
                ?: CalendarDate.now(CallDispatcher.dispatch(
                    arrayOf<Any>(),
                    -335319707,
                    335319710, System
                        .currentTimeMillis().toInt()) as CalendarSystem)
        }
        set(value) {
            field = value
            // The shown text becomes null when either the value or the formatter is null.
            setText(value?.let { formatter?.format(it) })
        }
    var minDate: CalendarDate? = null
    var maxDate: CalendarDate? = null

    /**
     * A property initializer sets the backing field without running the setter, so formatter stays
     * null until the constructor assigns datePattern.
     */
    var datePattern: String = "dd.MM.yyyy"
        set(value) {
            field = value
            val template = DateFormats.forPattern(value)
            val baseLocale = App.config(context).locale
            // If the app's configured locale matches the template's locale, the template is used
            // as is. Otherwise a copy is built that keeps every other template setting and swaps
            // in the app locale.
            if (baseLocale == template.locale ||
                (baseLocale != null &&
                        baseLocale.equals(template.locale))
            ) {
                formatter = template
                return
            }

            formatter = DateFormatter(template.printer,
                template.parser,
                baseLocale,
                template.offsetParsed,
                template.calendarSystem,
                template.timeZone,
                template.pivotYear,
                template.defaultYear)
        }

    companion object {
        /**
         * Collects every Saturday and Sunday from January of the current year through December of
         * the next, with the time of day set to midnight, and adds them to the dialog's day
         * restrictions. The picker view is refreshed only when a container exists.
         */
        private fun addWeekendDates(p0: CalendarPickerDialog) {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val endYear = currentYear + 1

            val result = mutableListOf<Calendar>()
            for (year in currentYear..endYear) {
                for (month in 0..11) {
                    // Calendar months are zero-based here, 0 for January through 11 for December;
                    // getActualMaximum then gives the month's length, for example 29 for a
                    // leap-year February.
                    calendar.set(year, month, 1)
                    val daysInMonth = calendar.getActualMaximum(Calendar.DATE)

                    if (daysInMonth <= 0) continue

                    for (day in 1..daysInMonth) {
                        calendar.set(year, month, day)
                        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                        if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {
                            val date = calendar.clone() as Calendar
                            result.add(date)
                        }
                    }
                }
            }

            result.toTypedArray().forEach {
                val date = it.clone() as Calendar
                date.set(Calendar.HOUR_OF_DAY, 0)
                date.set(Calendar.MINUTE, 0)
                date.set(Calendar.SECOND, 0)
                date.set(Calendar.MILLISECOND, 0)
                p0.dayRestrictions.days.add(date)
            }

            p0.pickerContainer?.let { it.pickerView.refresh() }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Input type 0 is the null input type, and touch focus is off, so the value comes from the
        // pickers rather than from typing.
        setInputType(0)
        isFocusableInTouchMode = false
        val attr = context.obtainStyledAttributes(attrs, AttrRes.Styleable.datePickerField, 0, 0)
        // This assignment goes through the setter and builds the formatter; if the attribute is
        // missing, the default pattern is used.
        datePattern = attr.getString(AttrRes.Styleable.datePickerFieldPattern) ?: "dd.MM.yyyy"
        attr.recycle()
    }

    private fun selectDate(year: Int, month: Int, day: Int) {
        val system = CallDispatcher.dispatch(arrayOf<Any>(),
            -335319707,
            335319710, System.currentTimeMillis().toInt()) as CalendarSystem

        // The picker supplies a zero-based month, while CalendarDate takes a one-based month, so a
        // picked 2 becomes March. Setting selectedDate updates the text before the callback runs.
        selectedDate = CalendarDate(year, month + 1, day, system)
        onDateChangedCallback?.invoke(selectedDate!!)
    }

    fun showDialog(manager: DialogManager?, skipWeekends: Boolean) {
        // When both bounds are set and the minimum is later than the maximum, the maximum is
        // raised to the minimum, leaving a single selectable day.
        if ((
            minDate != null &&
                maxDate != null) &&
            minDate!!.compareTo(maxDate!!) > 0
        ) {
            maxDate = minDate
        }

        val builder = DatePickerListener(this)
        val builderObject = CalendarPickerDialog.newInstance(
            builder,
            resources.getStringArray(R.array.month_latin),
            resources.getStringArray(R.array.weekends),
            (DateConversions.toCalendar(selectedDate!!))
        )
        builderObject.firstLabel = null
        builderObject.firstLabelRes = R.style.OTPStyle
        builderObject.secondLabel = null
        builderObject.secondLabelRes = R.style.OTPStyle_Month
        if (minDate != null) {
            builderObject.setMinDate(DateConversions.toCalendar(minDate!!))
        }
        if (maxDate != null) {
            builderObject.setMaxDate(DateConversions.toCalendar(maxDate!!))
        }

        (context.applicationContext as App).onBackPressed()

        // Weekend days are added to the dialog's restrictions only when skipWeekends is false.
        if (!skipWeekends) {
            addWeekendDates(builderObject)
        }

        // Without a manager, the dialog is configured but never shown.
        if (manager != null) {
            builderObject.show(manager, null)
        }
    }

    fun showPicker(p0: Boolean) {
        val context = context
        // The month/year picker has no day, so the selection always lands on day 1 of the chosen
        // month.
        val listener = MonthYearPicker.OnSelectedListener { month, year ->
            selectDate(year, month, 1)
        }
        val yearDate = selectedDate!!
        val selectedYear = yearDate.calendarSystem().yearField.get(yearDate.millis)
        val monthDate = selectedDate!!
        val selectedMonth = monthDate.calendarSystem().monthField.get(monthDate.millis)

        // The month field read here is one-based and the builder takes it minus one, so March is
        // read as 3, passed as 2, and turned back into 3 by selectDate.
        val builder = MonthYearPicker.Builder(context, listener, selectedYear, selectedMonth - 1)

        // hide month selection
        if (p0) {
            builder.monthOnly = false
            builder.yearOnly = true
        }

        // With both bounds, the year range runs from the minimum's year to the maximum's year.
        // With only minDate, it spans 20 years from that year, e.g. 2010 to 2030. With only
        // maxDate, no year limits are set.
        if (minDate != null && maxDate != null) {
            val min = minDate!!.calendarSystem().yearField.get(minDate!!.millis)
            val max = maxDate!!.calendarSystem().yearField.get(maxDate!!.millis)
            if (min > max) {
                throw IllegalArgumentException("Minimum year should be less then Maximum year")
            }
            builder.minYear = min
            builder.maxYear = max
        } else if (minDate != null) {
            val min = minDate!!.calendarSystem().yearField.get(minDate!!.millis)
            val max = minDate!!.calendarSystem().yearField.get(minDate!!.millis) + 20
            if (min > max) {
                throw IllegalArgumentException("Minimum year should be less then Maximum year")
            }
            builder.minYear = min
            builder.maxYear = max
        }

        builder.build().show()
    }

    /**
     * Invoked by selectDate after each pick, with the newly stored date.
     */
    var onDateChangedCallback: ((CalendarDate) -> Unit)? = null
}
