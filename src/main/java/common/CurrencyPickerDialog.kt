package common

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import core.CurrencySpec
import o.ElementFragment

/**
 * The currency picker of an amount input: the currencies as a list of choices under a message
 * and a hint, a footer below; choosing one hands it to [onSelected] and closes the picker.
 */
class CurrencyPickerDialog(val host: ElementFragment? = null) : DialogFragment() {

    var title: String? = null
    var message: String? = null
    var hint: String? = null
    var footer: String? = null

    /** Code of the currency shown as chosen. */
    var selectedCode: String? = null

    var items: List<CurrencySpec> = emptyList()

    /** Whether a currency is chosen; its owner tells the callbacks when that changes. */
    val hasSelection = SelectionFlag()

    var onSelected: ((CurrencySpec) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        listOf(message, hint).filterNotNull().forEach { content.addView(TextView(context).apply { text = it }) }
        val choices = RadioGroup(context)
        items.forEachIndexed { index, currency ->
            choices.addView(RadioButton(context).apply {
                id = index + 1
                text = currency.optionalName ?: currency.code
                isChecked = currency.code == selectedCode
            })
        }
        choices.setOnCheckedChangeListener { _, checkedId ->
            items.getOrNull(checkedId - 1)?.let { currency ->
                selectedCode = currency.code
                onSelected?.invoke(currency)
                dismiss()
            }
        }
        content.addView(choices)
        footer?.let { content.addView(TextView(context).apply { text = it }) }
        return AlertDialog.Builder(context).setTitle(title).setView(content).create()
    }

    class SelectionFlag {
        @JvmField
        var value: Boolean = false

        @JvmField
        var callbacks: Callbacks? = null
    }

    /** The listeners of a flag. */
    class Callbacks {
        private val listeners = ArrayList<(SelectionFlag, Int) -> Unit>()

        fun add(listener: (SelectionFlag, Int) -> Unit) {
            listeners.add(listener)
        }

        fun notifyChange(sender: SelectionFlag, fieldId: Int) {
            listeners.forEach { it(sender, fieldId) }
        }
    }
}
