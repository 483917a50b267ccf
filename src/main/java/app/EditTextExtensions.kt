package app

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/**
 * Utility extensions for [android.widget.EditText]
 */

/**
 * The EditText extension function that adds a TextWatcher to the [android.widget.EditText],
 * passing [detectionMode] and the new text to [onChanged] after each text change.
 */
fun EditText.addTextWatcher(detectionMode: InputFieldType, onChanged: InputFieldType.(text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Runs after every change to the text, and a null Editable reaches onChanged as the string
        // "null".
        override fun afterTextChanged(s: Editable?) = onChanged(detectionMode, s.toString())
    })
}

/**
 * The EditText extension function to add a simple [android.text.InputFilter] to the
 * [android.widget.EditText]
 */
fun EditText.addInputFilter(filter: InputFilter) {
    // Existing filters are kept: the array is copied with this filter last and assigned back.
    this.filters = arrayOf<InputFilter>(*this.filters, filter)
}
