/*
 * Checks date limit validators on ISO date strings. FixedLimitValidator tests against the date in
 * a ValueBoundDate, and LinkedLimitValidator against the value another field posts through
 * onFieldValueChanged, or else its optional fallback. firstFlag true makes the limit a minimum and
 * false a maximum, and the cases show that secondFlag false makes a maximum exclusive.
 */
package validation

import android.app.Application
import app.ValueBoundDate
import app.ValueBoundKey
import o.InputValidator
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateLimitValidatorTest {

    private val screen = TestScreen()

    /**
     * Maps each value to whether it passed, in order, so one assertion covers below, at and above
     * the limit.
     */
    private fun FormattedLimitValidator.results(vararg values: String?) = values.map { validate(it).successful }

    @Test
    fun fixedLimitChecksBelowInsideAndAbove() {
        val max = FixedLimitValidator(screen, ValueBoundDate().apply {
            value = "2024-03-31"; firstFlag = false; secondFlag = false; label = "too late"
        })
        // An exclusive maximum of 2024-03-31: only the 30th passes, and a missing value fails.
        assertEquals(listOf(true, false, false, false), max.results("2024-03-30", "2024-03-31", "2024-04-01", null))
        assertEquals(ValidationResult(false, "too late"), max.validate("2024-04-01"))
        // getLimit gives the last allowed day, so the exclusive 31 March reads as 30 March.
        assertEquals(LocalDate(2024, 3, 30), max.getLimit())
        val min = FixedLimitValidator(screen, ValueBoundDate().apply { value = "2024-03-01"; firstFlag = true })
        // A minimum with secondFlag left unset includes its date: 2024-02-29 fails and 1 March
        // passes.
        assertEquals(listOf(false, true, true), min.results("2024-02-29", "2024-03-01", "2024-03-02"))
        assertEquals(LocalDate(2024, 3, 1), min.getLimit())
    }

    @Test
    fun linkedLimitReadsTheOtherFieldElseTheFallback() {
        val until = LinkedLimitValidator(screen, ValueBoundKey().apply {
            valueKey = "dateFrom"; firstFlag = true; label = "before start"
        })
        // Before the linked field posts a value there is no limit, so every value passes, null
        // included.
        assertEquals(listOf(true, true), until.results("2000-01-01", null))
        assertEquals(null, until.getLimit())
        val changed = InputValidator.Trigger.Count(1)
        // The posted value is trimmed before use, and a change under another key leaves the limit
        // alone.
        until.onFieldValueChanged("dateFrom", " 2024-05-10 ", changed)
        until.onFieldValueChanged("other", "2030-01-01", changed)
        assertEquals(listOf(false, true), until.results("2024-05-09", "2024-05-10"))
        // A blank value clears the limit again, so any date passes.
        until.onFieldValueChanged("dateFrom", "  ", changed)
        assertEquals(true, until.validate("1999-01-01").successful)
        val withFallback = LinkedLimitValidator(screen, ValueBoundKey().apply {
            valueKey = "dateFrom"; optional = "2024-01-01"; firstFlag = false; secondFlag = false
        })
        // dateFrom never posts here, so the optional 2024-01-01 acts as an exclusive maximum.
        assertEquals(listOf(true, false), withFallback.results("2023-12-31", "2024-01-01"))
    }
}
