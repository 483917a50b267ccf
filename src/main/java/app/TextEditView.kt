/*
 * A FrameLayout that wraps an inflated layout whose inputLayout holds an EditText, configured from
 * XML attributes in init or later through setInputConfiguration. Validators share one list, and
 * each carries a bit mask choosing when it runs: 1 on focus loss, 2 on editor action, 4 on text
 * change. The first message a matching validator returns goes to setError. When the field is
 * focused, filled or in error, the focus listener set up in onAttachedToWindow restyles the hint
 * and upper-cases it; otherwise it puts the stored hint back. Saved state keeps the text and hint
 * next to the superclass state.
 */
package app

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.util.LinkedList
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.TypefaceProvider
import common.MainApplication as BaseApplication
import o.hideKeyboard

class TextEditView private constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int, inflateExtra: Boolean
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every public constructor passes inflateExtra = true, so the extra layout is always inflated
     * into inputLayout.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        this(context, attrs, defStyleAttr, true)

    /**
     * Settings applied together by setInputConfiguration. inputType is written to the EditText as
     * given, without going through toInputTypeFlag. requiredFlag becomes the trigger mask of the
     * built-in empty-text check.
     */
    class InputConfiguration(
        val hint: String = "",
        val helperText: String = "",
        val inputType: Int = 1,
        val applyInputType: Boolean = true,
        val validators: List<Validator> = emptyList(),
        val requiredFlag: Int = 0,
        val onTextChanged: ((TextEditView, String) -> Unit)? = null,
        val textWatcher: TextWatcher? = null,
        val onEditorAction: ((TextEditView, Int, String) -> Unit)? = null,
        val maxLength: Int = Int.MAX_VALUE,
        val passwordToggle: Boolean = false,
        val transformationMethod: TransformationMethod? = null,
        val nextFocusView: View? = null,
        val imeOptions: Int = EditorInfo.IME_ACTION_NEXT,
        val contentDescription: CharSequence? = null
    ) {
        // flags is the 1/2/4 trigger mask. validate returns an error message, or null when the
        // text passes. flags is mutable so init can rewrite the mask of the first validator.
        class Validator(var flags: Int, val validate: (String) -> String?) {
            companion object
        }
    }

    /**
     * Vraci id inputType odpovidajici typu symbolu v argumentu type
     * @param type - odkazuje na konstantu inputType
     */
    private fun toInputTypeFlag(type: Int): Int = when (type) {
        // init ORs these results together for each set bit of the XML input type attribute.
        1 -> InputType.TYPE_CLASS_TEXT
        2 -> InputType.TYPE_CLASS_NUMBER
        4 -> InputType.TYPE_TEXT_VARIATION_URI
        8 -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        16 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        else -> 0
    }

    lateinit var binding: TextEditBinding
    /**
     * The hint captured at attach time, before any styling. It is restored when the field is
     * unfocused, empty and error-free, and it is saved and restored with the instance state.
     */
    private var hintText: CharSequence? = null
    /**
     * The last content description given. setHint and setEditText pass it on to the inner EditText
     * again.
     */
    private var description: CharSequence? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The XML nextFocus id is looked up among the parent's children only here. An unset id
        // comes back as 0 from getResourceId and is skipped by the > 0 check.
        nextFocusId?.let {
            if (it > 0) {
                val nvp = parent as? ViewGroup
                nvp?.findViewById<View>(it)?.let { view -> nextFocusView = view }
            }
        }
        hintText = binding.inputLayout.let {
            if (it.isHintEnabled) it.hint else null }
        // After 350 ms, a field that already has focus gets the focused hint style. The handler is
        // cleared once the task runs, and onSaveInstanceState cancels the task if it is still
        // pending.
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed({
            if (binding.inputLayout.hasFocus()) {
                setHintStyle(2131296265)
                binding.inputLayout.setDefaultHintTextColor(
                    ResourcesCompat.getColorStateList(resources, 2131099724, null)
                )
                setHint(hintText?.toString()?.uppercase((context.applicationContext as BaseApplication).locale))
            }

            handler = null
        }, 350)

        // Error display is enabled so the error reads below, which yield null while errors are
        // disabled, see the current message.
        binding.inputLayout.setErrorEnabled(true)
        // On focus loss, the flag-1 validators run on the text, with null read as an empty string.
        // The hint is then chosen for the new focus state.
        editText?.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                setError(validators.filter { it.flags and 1 != 0 }.validate(text ?: ""))
            }
            onFocusChanged?.invoke(view as EditText, hasFocus)
            hintText?.also { hint ->
                val text = text?.isNotEmpty() != false
                // The styled, upper-cased hint is used when the field is focused, non-empty or
                // showing an error. For example, an unfocused, empty field with no error takes the
                // else branch and shows the original hintText.
                setHint(if (hasFocus || text || binding.inputLayout.let {
                        if (it.isErrorEnabled) it.error else null
                    } != null) {
                    setHintStyle(2131296265)
                    binding.inputLayout.setDefaultHintTextColor(
                        ResourcesCompat.getColorStateList(resources, 2131099724, null)
                    )
                    // An unfocused, filled field replaces the colour set just above with a
                    // different colour list.
                    if (!hasFocus && text) {
                        binding.inputLayout.setDefaultHintTextColor(
                            ResourcesCompat.getColorStateList(resources, 2131099718, null)
                        )
                    }
                    hint.toString().uppercase(BaseApplication.from(context).locale)
                } else {
                    setHintStyle(2131296274)
                    binding.inputLayout.setDefaultHintTextColor(
                        ResourcesCompat.getColorStateList(resources, 2131099731, null)
                    )
                    hintText
                })
            }
        }
    }

    /**
     * Writes through to the current EditText. Init assigns it once binding exists.
     */
    var inputType: Int = 0
        set(value) {
            binding.inputLayout.editText?.inputType = value
            field = value
        }

    /**
     * Non-null only between onAttachedToWindow and the run of its delayed task.
     */
    private var handler: Handler? = null

    // Validator flags: 1 - on focus lost, 2 - on editor action, 4 - on text change
    private val validators = LinkedList<InputConfiguration.Validator>()
    private var validatorFlag = 0
    /**
     * When set, init rewrites the flags of validators[0] instead of adding another required check.
     */
    private var validatorAdded = false
    private var nextFocusId: Int? = null
    var nextFocusView: View? = null
    var onFocusChanged: ((EditText, Boolean) -> Unit)? = null
    var onTextChanged: ((TextEditView, String) -> Unit)? = null
    var onEditorAction: ((TextEditView, Int, String) -> Unit)? = null

    init {

        // Must come first, because editText and every inputLayout call below read from binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558805, this, true)

        // Inflated into inputLayout itself. setEditText only adds its own edit text when
        // inputLayout has none, so this decides whether that later call has any effect.
        if (inflateExtra) {
            LayoutInflater.from(context).inflate(2131558804, binding.inputLayout, true)
        }

        val array = context.obtainStyledAttributes(attrs, AttrResources.Styleable.textEditView, 0, 0)
        val helperText = array.getString(AttrResources.Styleable.textEditViewHelperText)
        val hint = array.getString(AttrResources.Styleable.textEditViewHint)
        val prefix = array.getString(AttrResources.Styleable.textEditViewPrefix)
        // -1 means the attribute is absent, and only non-negative values reach setMaxLength.
        val maxLength = array.getInt(AttrResources.Styleable.textEditViewMaxLength, -1)
        // Each set bit adds its mapping. For example, a value of 17 (1 + 16) gives TYPE_CLASS_TEXT
        // or'd with TYPE_CLASS_TEXT | CAP_CHARACTERS. An absent attribute reads as 1, plain text,
        // and 0 leaves t at 0.
        inputType = AttrResources.Styleable.textEditViewInputType.let {
            var t = 0
            val flags = array.getInt(it, 1)
            if ((flags and 1) > 0) {
                t = toInputTypeFlag(1)
            }
            if ((flags and 2) > 0) {
                t = t or toInputTypeFlag(2)
            }
            if ((flags and 4) > 0) {
                t = t or toInputTypeFlag(4)
            }
            if ((flags and 8) > 0) {
                t = t or toInputTypeFlag(8)
            }
            if ((flags and 16) > 0) {
                t = t or toInputTypeFlag(16)
            }
            t
        }
        // This mask becomes the trigger set of the built-in required check. With 0 it never runs.
        validatorFlag = array.getInt(AttrResources.Styleable.textEditViewValidators, 0)

        if (validatorAdded) {
            validators[0].flags = validatorFlag
        } else {
            // push puts it at the front, so it is validators[0]. It reports a message only for an
            // empty string.
            validators.push(InputConfiguration.Validator(validatorFlag) { str ->
                if (str.isEmpty()) context.getString(2131886579) else null
            })
            validatorAdded = true
        }
        nextFocusId = array.getResourceId(AttrResources.Styleable.textEditViewNextFocus, 0)
        // An absent attribute reads as 1, which is IME_ACTION_NEXT. Unknown values give
        // IME_ACTION_UNSPECIFIED.
        editText?.imeOptions = when (array.getInt(AttrResources.Styleable.textEditViewImeOptions, 1)) {
            1 -> EditorInfo.IME_ACTION_NEXT
            2 -> EditorInfo.IME_ACTION_DONE
            else -> EditorInfo.IME_ACTION_UNSPECIFIED
        }
        binding.inputLayout.apply {
            // A runtime-generated id, so the inner layouts of several instances never share one.
            id = View.generateViewId()
            setPrefixText(prefix)
            setHelperText(helperText)
        }
        setHint(hint)
        if (maxLength >= 0) {
            setMaxLength(maxLength)
        }
        val c = binding.inputLayout.counterMaxLength
        array.recycle()
        contentDescription = description
        editText?.apply {
            // On each change the user callback runs first, then the flag-4 validators.
            addTextWatcher(this@TextEditView) { nv, text ->
                onTextChanged?.invoke(nv, text)
                this@TextEditView.setError(validators.filter { it.flags and 4 != 0 }.validate(text))
            }
            // Runs flag-2 validators, then moves focus to nextFocusView, or calls
            // hideKeyboard when there is none. The lambda always reports the action as
            // handled.
            setEditorActionListener { nv, type, text ->
                this@TextEditView.setError(validators.filter { it.flags and 2 != 0 }.validate(text))
                nextFocusView?.requestFocus() ?: hideKeyboard(this@TextEditView.context, this@TextEditView)
                this@TextEditView.onEditorAction?.invoke(nv, type, text)
                true
            }
        }
    }

    /**
     * Stores the description and forwards it only to the inner EditText; super is never called, so
     * the FrameLayout itself keeps none. The isInitialized check covers calls made before init
     * assigns binding.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        description = contentDescription
        if (isInitialized) {
            binding.inputLayout.editText?.contentDescription = contentDescription
        }
    }

    /**
     * The setter puts the caret at the end of the new text, or at 0 for null.
     */
    var text: String?
        get() = editText?.text.toString()
        set(value) {
            editText?.setText(value, TextView.BufferType.EDITABLE)
            editText?.setSelection(value?.length ?: 0)
        }

    fun setMaxLength(maxLength: Int) {
        editText?.setMaxLength(maxLength)
    }

    /**
     * With current "Required" and a null or empty new error, the error is cleared. With no current
     * error and new "Required", the error is set. An identical message is not set again. If both
     * are empty, nothing changes.
     */
    fun setError(error: String?) {
        val current = binding.inputLayout.let {
            if (it.isErrorEnabled) it.error else null
        }
        if (!current.isNullOrEmpty() && error.isNullOrEmpty()) {
            binding.inputLayout.setError(null)
            return
        }
        if (!error.isNullOrEmpty() && error != binding.inputLayout.let {
                if (it.isErrorEnabled) it.error else null
            })
            binding.inputLayout.setError(error)
    }

    /**
     * Adapts the lambda to the EditText listener and passes this view as its first argument.
     */
    private fun setEditorActionListener(listener: (TextEditView, Int, String) -> Boolean) {
        binding.inputLayout.editText?.setOnEditorActionListener(
            EditorActionListenerAdapter(listener, this))
    }

    fun setHint(hint: CharSequence?) {
        binding.inputLayout.setHint(hint)
        contentDescription = description
    }

    fun setBottomHint(hint: String) {
        binding.inputLayout.setHelperText(hint)
    }

    /**
     * Passes the enabled state down to the inner layout and the EditText, beyond this container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputLayout.isEnabled = enabled
        binding.inputLayout.editText?.isEnabled = enabled
    }

    fun setPasswordVisibilityToggleEnabled() {
        binding.inputLayout.setPasswordVisibilityToggleDrawable(AppCompatResources.getDrawable(context,
            R.drawable.ic_system_showpassword_white))
        binding.inputLayout.setPasswordVisibilityToggleEnabled(true)
    }
    /**
     * The style value goes to TypefaceProvider for the layout typeface. Helper and error text
     * appearances are reset on every call.
     */
    private fun setHintStyle(style: Int) {
        binding.inputLayout.setTypeface(TypefaceProvider.loadTypeface(context, style))
        binding.inputLayout.setHelperTextTextAppearance(2131952262)
        binding.inputLayout.setErrorTextAppearance(2131952261)
    }
    /**
     * Cancels the pending delayed hint check. The superclass state, text and unstyled hint go into
     * one Bundle under separate keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        handler?.removeCallbacksAndMessages(null)
        val bundle = Bundle()
        bundle.putParcelable("savedInstanceState", super.onSaveInstanceState())
        bundle.putString("text", text)
        bundle.putString("hint", hintText?.toString())
        return bundle
    }

    /**
     * A Bundle is unpacked so that only the nested superclass state reaches super. Any other
     * Parcelable is passed on unchanged. The hint is upper-cased when the restored text is
     * non-empty.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var parcelable: Parcelable? = state
        if (parcelable is Bundle) {
            text = parcelable.getString("text")
            hintText = parcelable.getString("hint")
            parcelable = parcelable.getParcelable("savedInstanceState")
            setHint(if (text?.isNotEmpty() != false) hintText?.toString()?.uppercase(
                BaseApplication.from(context).locale
            ) else hintText)
        }
        super.onRestoreInstanceState(parcelable)
    }

    /**
     * Has an effect only when inputLayout has no EditText yet. It then wires the same watcher and
     * editor-action handling as init.
     */
    fun setEditText(editText: FormEditText) {
        if (binding.inputLayout.editText == null) {
            binding.inputLayout.addView(editText)
            editText.apply {
                addTextWatcher(this@TextEditView) { nv, text ->
                    onTextChanged?.invoke(nv, text)
                    this@TextEditView.setError(validators.filter { it.flags and 4 != 0 }.validate(text))
                }
                setEditorActionListener { nv, type, text ->
                    this@TextEditView.setError(validators.filter { it.flags and 2 != 0 }.validate(text))
                    nextFocusView?.requestFocus() ?: hideKeyboard(this@TextEditView.context, this@TextEditView)
                    this@TextEditView.onEditorAction?.invoke(nv, type, text)
                    true
                }
            }
            contentDescription = description
        }
    }

    private val editText
        get() = binding.inputLayout.editText

    private val isInitialized: Boolean
        get() = this::binding.isInitialized

    /**
     * Replaces the whole validator list: the required check with requiredFlag comes first, then
     * the configured validators. The callbacks and nextFocusView are overwritten, while the
     * textWatcher is added next to any existing watchers.
     */
    fun setInputConfiguration(inputConfiguration: InputConfiguration) {
        setHint(inputConfiguration.hint)
        binding.inputLayout.setHelperText(inputConfiguration.helperText)
        inputConfiguration.contentDescription?.also { contentDescription = it }
        if (inputConfiguration.applyInputType) {
            editText?.inputType = inputConfiguration.inputType
        }
        setMaxLength(inputConfiguration.maxLength)
        with(validators) {
            clear()
            add(
                InputConfiguration.Validator(inputConfiguration.requiredFlag) { str ->
                    if (str.isEmpty()) context.getString(2131886579) else null
                })
            addAll(inputConfiguration.validators)
        }
        onEditorAction = inputConfiguration.onEditorAction
        onTextChanged = inputConfiguration.onTextChanged
        editText?.imeOptions = inputConfiguration.imeOptions
        nextFocusView = inputConfiguration.nextFocusView
        inputConfiguration.textWatcher?.also { editText?.addTextChangedListener(it) }
        if (inputConfiguration.passwordToggle) {
            setPasswordVisibilityToggleEnabled()
        }
        inputConfiguration.transformationMethod?.let {
            editText?.transformationMethod = it
        }
    }

    companion object {
        /**
         * Returns the first non-null message, in list order, or null for an empty list. For
         * example, with [required, length] and "", only required's message is returned and length
         * never runs.
         */
        private fun List<InputConfiguration.Validator>.validate(text: String): String? {
            val it = iterator()
            while (it.hasNext()) {
                val t = it.next()
                val next = t.validate(text)
                if (next == null) {
                    continue
                }
                return next
            }
            return null
        }
    }
}
