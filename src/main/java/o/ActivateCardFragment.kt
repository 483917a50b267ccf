/*
 * Builds a card-activation screen whose view model holds three input fields, each validated by a
 * rule that picks its error text from the action data. newInstance attaches that data and a modal
 * enter transition. onBindingCreated binds the view model before it attaches the rules. A keyboard
 * submit on the third field clicks the submit button.
 */
package o

import android.os.Bundle
import android.widget.EditText
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlin.text.isNullOrBlank
import kotlin.text.isNullOrEmpty
import org.koin.android.ext.android.inject

class ActivateCardFragment : CoroutineService<ActivateCardViewModel>() {

    private val cardService by inject<CardService>()
    /**
     * Set by newInstance before the fragment is shown; the editText getter and every validation
     * rule read it.
     */
    private var data by DataDelegate<ActionActivateCard>()

    override val layoutId: Int
        get() = 2131558469

    override val themeResId: Int
        get() = 2131951928

    /**
     * The first field takes input only when data has a first field title; when that title is null
     * the second field's edit text is used.
     */
    override val editText: EditText
        get() = if (this.data.firstFieldTitle != null) this.viewModel.firstField.layout.container.editText
        else this.viewModel.secondField.layout.container.editText

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        // Binding comes first so the fields read below belong to the bound view model.
        this.viewModel.bind(this)
        // setup validation:
        val firstField = this.viewModel.firstField
        // The rule reads the field's current text, not the lambda argument: empty gives
        // contextListener, exactly 3 characters gives null (valid), and any other length, such as
        // "12", gives contentView.
        firstField.listeners.add(InputField.Validator.Rule<String>(
            3,
            { text ->
                return@Rule if (firstField.text.isNullOrEmpty())
                    this.data.contextListener
                else
                    if (firstField.text?.length == 3) null else this.data.contentView
            }
        ))
        val secondField = this.viewModel.secondField
        // Needs exactly 4 characters: "1234" passes, "123" gives multiWindowListener, and empty
        // text gives trimMemoryListener.
        secondField.listeners.add(InputField.Validator.Rule<String>(
            3,
            { text ->
                return@Rule if (secondField.text.isNullOrEmpty())
                    this.data.trimMemoryListener
                else
                    if (secondField.text?.length == 4) null else this.data.multiWindowListener
            }
        ))
        val thirdField = this.viewModel.thirdField
        // Needs 4 characters as well; empty maps to configListener and a wrong length maps to
        // menuProvider.
        thirdField.listeners.add(InputField.Validator.Rule<String>(
            3,
            { text ->
                return@Rule if (thirdField.text.isNullOrEmpty())
                    this.data.configListener
                else
                    if (thirdField.text?.length == 4) null else this.data.menuProvider
            }
        ))

        this.viewModel.thirdField.setOnEditorAction { field, actionId, text ->
            // perform button click if input submitted on virtual keyboard
            this.viewModel.submitButton.performClick()
        }
    }

    private fun onCardActivated() {
        // Refreshes before binding the template held in data.lifecycle.
        this.refresh()
        this.bindTemplate(this.data.lifecycle)
    }

    companion object {

        fun newInstance(data: ActionActivateCard): ActivateCardFragment {
            val fragment = ActivateCardFragment()
            fragment.data = data
            val enterTransition = EnterTransitionSet()
            // The enter transition lasts 300 ms and is aimed at screenModalContainer.
            enterTransition.duration = 300L
            val targetTransition = ModalTransition()
            targetTransition.setTarget(R.id.screenModalContainer)
            enterTransition.addTarget(targetTransition)
            fragment.setEnterTransition(enterTransition)
            return fragment
        }

        /**
         * Sets the field's error as a side effect and returns true only for a 4-character text;
         * blank text sets emptyError, and "12" sets lengthError.
         */
        fun validate(field: InputField, emptyError: String?, lengthError: String?): Boolean =
            field.run {
                val text = text
                val isError =
                    if (text.isNullOrBlank()) emptyError
                    else if (text.length == 4) null
                    else lengthError
                setError(isError)
                isError == null
            }
    }
}
