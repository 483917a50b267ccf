/*
 * Restyles and rewrites the floating hint based on focus, whether the input is empty, and
 * isInData(). updateHint records focus, builds an uppercase or case-preserving version of the
 * stored hintText, and passes it to setHint. setHint picks font and colour resources and may
 * uppercase again before calling the superclass. hintText keeps the original wording for these
 * rebuilds, and toggleSoftInput refreshes it. Enabled state and content description go to the
 * inner input field.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import java.util.Locale

class HintTextInputLayout : BaseTextInputLayout {
    // First hint that was set, used when the hint is rebuilt on focus changes
    private var hintText: CharSequence? = null
    /**
     * Set by updateHint; setHint reads it to pick the focused styling unless the input is a
     * CustomEditText.
     */
    var layoutHasFocus: Boolean = false

    override fun getBaseline(): Int {
        var baseline = 0
        val currentInput = inputField
        if (currentInput != null) {
            // Assumes the input's parent is a View using LinearLayout.LayoutParams, or the casts
            // throw. Result is parent top margin plus input baseline plus paddingTop, or 0 without
            // an input.
            val layoutParent = currentInput.parent as View
            val topMargin = (layoutParent.layoutParams as LinearLayout.LayoutParams).topMargin
            baseline = topMargin + currentInput.baseline + paddingTop
        }
        return baseline
    }

    override fun setHint(hint: CharSequence?) {
        // Only the first non-empty hint is kept, so later uppercased calls cannot overwrite the
        // original wording.
        if (hintText == null || hintText!!.isEmpty()) {
            hintText = hint
        }
        val currentInput = inputField
        val isEmpty = currentInput?.text?.isEmpty() == true
        val isInData = isInData()
        if (isInData && isEmpty) {
            setHintTextFont(2131296274)
            setHintTextColor(2131099731)
        } else if (layoutHasFocus && inputField !is CustomEditText) {
            setHintTextFont(2131296265)
            setHintTextColor(2131099724)
        } else {
            setHintTextFont(2131296265)
            setHintTextColor(2131099728)
        }
        var str: String = hint?.toString() ?: ""
        if (hint != null && UiSettings.isUppercaseEnabled()) {
            str = str.uppercase(Locale.getDefault())
        }
        super.setHint(str)
    }

    fun updateHint(focus: Boolean) {
        layoutHasFocus = focus
        val currentInput = inputField
        val isEmpty = currentInput?.text?.isEmpty() == true
        // The hint collapses and is uppercased when focused, when the input has text, or when
        // SharedState holds a non-null value. Otherwise case is kept only when isInData().
        val hint = if (focus || !isEmpty || (if (SharedState.hasValue) SharedState.value else null) != null) {
            setExpandedHintEnabled(false)
            val hintValue = hintText ?: ""
            hintValue.toString().uppercase(Locale.getDefault())
        } else {
            var hintValue = hintText
            if (hintValue == null) hintValue = "" as CharSequence
            var hintString = hintValue.toString()
            if (!isInData()) {
                hintString = hintString.uppercase(Locale.getDefault())
            }
            hintString
        }
        setHint(hint)
    }

    fun setHintTextFont(fontId: Int) {
        typeface = FontUtils.loadTypeface(context, fontId)
        setHelperTextTextAppearance(2131952262)
        setErrorTextAppearance(2131952261)
        setHintTextAppearance(2131952263)
    }

    fun setHintTextColor(colorId: Int) {
        setDefaultHintTextColor(
            ColorResources.getColorStateList(resources, colorId, null)
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputField?.setEnabled(enabled)
    }

    fun toggleSoftInput(enable: Boolean) {
        // Takes the currently shown label as the stored hint, or clears it when no hint is visible
        // so the next setHint records a new one.
        hintText = if (hintVisible) hintLabel else null
        if (enable) {
            KeyboardUtils.hideSoftKeyboard(context, this)
            inputField?.let {
                it.showSoftInputOnFocus = false
                it.requestFocus()
            }
        } else {
            inputField?.let {
                it.showSoftInputOnFocus = true
                it.requestFocus()
                it.setSelection(it.text.length)
            }
        }
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        inputField?.contentDescription = contentDescription
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        val currentInput = inputField
        // Rebuilds the hint only when there is no input field or its text is null.
        if (currentInput?.text == null) {
            updateHint(hasFocus())
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
