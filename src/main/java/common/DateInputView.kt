package common

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * The field of a date input: shows the selected date in the element's pattern and lets the user
 * pick one (between the min and max dates) in a picker; a picked date goes to the callback.
 */
class DateInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    private var datePattern = DateFormats.defaultPattern()
    private var selected: LocalDate? = null
    private var minDate: LocalDate? = null
    private var maxDate: LocalDate? = null
    private var onDateChanged: ((LocalDate) -> Unit)? = null

    init {
        // The date is picked, never typed.
        inputType = InputType.TYPE_NULL
        isFocusableInTouchMode = false
    }

    fun setDatePattern(pattern: String) {
        datePattern = pattern
        showSelected()
    }

    fun setMinDate(date: LocalDate?) {
        minDate = date
    }

    fun setMaxDate(date: LocalDate?) {
        maxDate = date
    }

    fun setOnDateChangedCallback(callback: (LocalDate) -> Unit) {
        onDateChanged = callback
    }

    fun setSelectedDate(date: SelectedDate?) {
        selected = date?.toDate()
        showSelected()
    }

    /** Opens the calendar picker as a dialog, once the element is [ready]. */
    fun showDialog(fragmentManager: FragmentManager?, ready: Boolean) {
        if (fragmentManager == null || !ready) return
        val constraints = CalendarConstraints.Builder()
        minDate?.let { constraints.setStart(it.toMillis()) }
        maxDate?.let { constraints.setEnd(it.toMillis()) }
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints.build())
            .apply { selected?.let { setSelection(it.toMillis()) } }
            .build()
        picker.addOnPositiveButtonClickListener { millis ->
            pick(LocalDate(millis, DateTimeZone.UTC))
        }
        picker.show(fragmentManager, "dateSelector")
    }

    /** Opens the platform's picker, with or without its calendar. */
    @Suppress("DEPRECATION")
    fun showInline(showCalendar: Boolean) {
        val start = selected ?: LocalDate.now()
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            pick(LocalDate(year, month + 1, day))
        }, start.year, start.monthOfYear - 1, start.dayOfMonth)
        dialog.datePicker.calendarViewShown = showCalendar
        minDate?.let { dialog.datePicker.minDate = it.toDateTimeAtStartOfDay().millis }
        maxDate?.let { dialog.datePicker.maxDate = it.toDateTimeAtStartOfDay().millis }
        dialog.show()
    }

    private fun pick(date: LocalDate) {
        selected = date
        showSelected()
        onDateChanged?.invoke(date)
    }

    private fun showSelected() {
        setText(selected?.toString(datePattern) ?: "")
    }

    private fun LocalDate.toMillis(): Long = toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
}
