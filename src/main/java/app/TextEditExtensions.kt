package app

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/** Hands each change of the text, with [view], to [onChanged]. */
fun EditText.addTextWatcher(view: TextEditView, onChanged: (TextEditView, String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) = onChanged(view, s.toString())
    })
}

/** Limits the text to [maxLength] characters, in place of an earlier limit; the other filters stay. */
fun EditText.setMaxLength(maxLength: Int) {
    filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() + InputFilter.LengthFilter(maxLength)
}
