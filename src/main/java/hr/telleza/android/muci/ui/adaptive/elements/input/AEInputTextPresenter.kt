package hr.telleza.android.muci.ui.adaptive.elements.input

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ActionAbstract
import core.AEInputText as InputTextElement
import com.google.android.material.textfield.TextInputLayout
import o.AEInputTextBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter
import hr.telleza.android.muci.ui.R
import o.KeyValueSource
import o.ElementFragment
import o.InputValidator
import o.ValidatorGroup

/**
 * Presents a text input (plain text, password or PIN, as the model's Android input type says); what
 * the user types becomes the model's value, which the screen collects under the element's key.
 */
class AEInputTextPresenter(context: ElementFragment, model: InputTextElement, parent: ViewGroup) :
    AEInteractiveAbstractPresenter<InputTextElement>(context, model, parent), KeyValueSource, TextWatcher {

    val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context.context), R.layout.element_ae_input_text, parent, false
    ) as AEInputTextBinding

    /** The action of the form the input is in (AEGroupInputForm); DONE on the keyboard performs it once the form is complete. */
    @JvmField
    var inputTemplate: ActionAbstract? = null

    /** The form group the input is in, which decides whether the form is complete. */
    @JvmField
    var form: AEGroupAbstractPresenter<*>? = null

    /** Whether the input was complete when it last posted its text. */
    private var complete = false

    /** The validators of the model's constraints; they check each change of the text. */
    private val validators = ValidatorGroup(context.getEventBus(), model.constraints, model, model.key, context)

    init {
        // Set before the binding runs, so a multi-line model can add its flag to the type.
        if (model.inputType != 0) {
            binding.model.inputType = model.inputType
        }
    }

    override fun binding(): ViewDataBinding = binding

    override fun onBound() {
        super.onBound()
        // A failed check shows its message under the field; a pass, or a check that keeps no message (while typing), clears it.
        // A result that changes whether the input is complete (an async answer) is posted again, so its group hears it.
        validators.observe(fragment) {
            (binding.root as TextInputLayout).error = if (it.successful) null else it.payload
            if (isSelected() != complete) updateState(false, null)
        }
        binding.model.apply {
            setText(model.value)
            addTextChangedListener(this@AEInputTextPresenter)
            // Leaving the field checks the value with its message kept; DONE checks every field of the form so.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) validators.runValidation(model.value, InputValidator.Trigger.Count(0))
            }
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (form?.children ?: listOf(this@AEInputTextPresenter)).forEach {
                        (it as? AEInputTextPresenter)?.run { validators.runValidation(model.value, InputValidator.Trigger.Count(2)) }
                    }
                    if (form?.computeAllChecked() == true) inputTemplate?.let(fragment::performAction)
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun afterTextChanged(text: Editable?) {
        model.value = text?.toString()
        validators.runValidation(model.value, InputValidator.Trigger.Count(1))
        updateState(false, null)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    /** Complete once something is typed in that the validators pass. */
    override fun isSelected(): Boolean = !model.value.isNullOrEmpty() && validators.value?.successful != false

    /** Publishes its text (an empty one as null) on the screen's bus under its key; its group, listening to the key, asks whether it is complete. */
    override fun updateState(reset: Boolean, fullModel: Array<String>?) {
        if (isVisible()) {
            complete = isSelected()
            fragment.getEventBus().getChannel("MAIN").post(getKey(), model.value?.ifEmpty { null }, fullModel)
        }
    }

    override fun fieldKey(): String = model.key

    override fun fieldValue(): String? = model.value
}
