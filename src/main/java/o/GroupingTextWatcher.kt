package o

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * An implementation of TextWatcher that automatically adds a space to text at a configurable frequency.
 * The cursor position is only restored for an
 * [EditText](https://developer.android.com/reference/android/widget/EditText),
 * other TextViews only get the grouped text.
 *
 **/
class GroupingTextWatcher
/**
 * Creates TextWatcher instance for configuring grouping style.
 *
 * @param textView any [TextView](https://developer.android.com/reference/android/widget/TextView)
 * @param groupSize the number of digits that are separated by space character
 */
(private val textView: TextView?, private val groupSize: Int) : TextWatcher {
    // Both the grouping and read() match this exact character, so any other whitespace typed by
    // the user is kept as content.
    private val separator = ' '

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {

        // A null view or a non-positive group size leaves the text untouched.
        if (textView != null && groupSize > 0) {
            val input = editable.toString()
            // Existing separators are stripped first so regrouping works the same after inserts
            // and deletes in the middle.
            val stringBuilder = StringBuilder(input.replace(separator.toString(), ""))

            // Each inserted separator shifts later slots by one, hence the step of groupSize + 1;
            // with 4, "12345678" becomes "1234 5678".
            var i = groupSize
            while (i < stringBuilder.length) {
                stringBuilder.insert(i, separator)
                i += groupSize + 1
            }
            // Drops a separator left dangling at either end.
            val normalizedInput = stringBuilder.toString().trim { it <= ' ' }
            // Setting the text fires this watcher again, and this check ends that second pass
            // because the text is already grouped.
            if (input != normalizedInput) {
                val cursorPosition = textView.selectionStart
                var offset: Int

                if (cursorPosition == 0) {
                    offset = 0
                } else if ((cursorPosition + 1) % (groupSize + 1) == 0) {
                    offset = 1
                } else if (cursorPosition % (groupSize + 1) > 0) {
                    offset = 0
                } else if (StringUtils.countOf(input, separator) > StringUtils.countOf(normalizedInput, separator)) {
                    offset = -1
                } else {
                    offset = 1
                }
                textView.text = normalizedInput

                if (textView is EditText) {
                    // The cursor is clamped to 0..normalizedInput.length.
                    val offsetCursorPosition = cursorPosition + offset
                    (textView as EditText).setSelection(if (offsetCursorPosition >= 0) (if (offsetCursorPosition > normalizedInput.length) normalizedInput.length else offsetCursorPosition) else 0)
                }
            }
        }
    }

    // Returns the text without separators, or null when there is no view or text.
    fun read(): CharSequence? {
        if (textView != null && textView.text != null) {
            val stringBuilder = StringBuilder()
            for (i in 0 until textView.text.length) {
                if (textView.text[i] != separator) {
                    stringBuilder.append(textView.text[i])
                }
            }
            return stringBuilder
        } else
            return null
    }
}
