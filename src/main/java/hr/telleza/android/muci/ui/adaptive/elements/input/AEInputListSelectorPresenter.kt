/*
 * Presents a form input whose value is picked from a selector source: options, keyed entries, free
 * text, a multi-selection, or a reference to one of these. The chosen item's text is shown in a
 * text input layout. onBound wires clicks to the element's selector action and renders the current
 * value. onSet sends incoming values by source type to selectOption, selectEntry, selectMultiple
 * or direct text, and each of these clears an error set by onError. The chosen option's key/value
 * pairs live in selectedValues, which collectValues and updateState publish only while the
 * presenter is active.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter

import androidx.core.widget.NestedScrollView
import app.VisibilityChange
import common.BindingUtils
import common.CheckableOption
import common.CustomSource
import common.EntrySource
import common.FocusablePresenter
import common.HtmlText
import common.MultiOptionSource
import common.OptionSource
import common.OptionValue
import common.ReferenceSource
import common.SelectableOption
import common.SelectorSource
import common.TextSource
import common.TextViewRunnable
import databinding.ElementAeInputListSelectorBinding as InputListSelectorBinding
import o.ElementValues
import o.ElementFragment
import o.LabelText
import o.TopUpParserTemplateResult as InputListSelectorElement
import o.findAncestor as findParentOfType
import o.setThrottledClickListener as setOnThrottledClickListener

/**
 * Presents an input element whose value is picked through a list selector.
 */
class AEInputListSelectorPresenter(
    fragment: ElementFragment,
    val element: InputListSelectorElement,
    parentView: ViewGroup
) : AEInteractiveValueAbstractPresenter<InputListSelectorElement>(
    fragment, element, parentView
), FocusablePresenter {

    override fun binding(): ViewDataBinding {
        return binding
    }

    /**
     * Inflated when the presenter is constructed, so it already exists when onBound and the other
     * callbacks touch its views; binding() returns whatever this var holds.
     */
    var binding: InputListSelectorBinding = InputListSelectorBinding.inflate(
        LayoutInflater.from(fragment.requireContext()),
        parentView
    )

    private var busy = false
    /**
     * Key/value pairs of the currently chosen option or entry, or null when none. Only
     * selectOption's no-match branch resets it to null; selectEntry and selectMultiple leave it
     * unchanged when nothing matches.
     */
    private var selectedValues: List<OptionValue>? = null

    /**
     * A null value is never selected. Otherwise validity depends on the resolved source: the value
     * must match an option id or an entry key, text must be non-empty, and CustomSource or an
     * unresolved source counts as not selected.
     */
    override fun isSelected(): Boolean {
        val selectionProvider = element

        return value?.let { selection ->
            when (val type = this.resolveSource(selectionProvider.source)) {
                is OptionSource -> {
                    type.options?.items?.any { it.id == selection }
                        ?: false
                }
                is EntrySource -> {
                    type.entries?.any { it.key == selection }
                        ?: false
                }
                is TextSource -> {
                    selection.isNotEmpty()
                }
                is MultiOptionSource -> {
                    if (type.minCount != null) {
                        // Elvis binds tighter than >=, so this reads (size ?: 0) >= minCount; with
                        // minCount 2 and one selection value it is false. It counts
                        // selectionValues(), not the ids in value.
                        type.selectionValues()?.size ?: 0 >= type.minCount!!.toInt()
                    } else {
                        true
                    }
                }
                else -> {
                    false
                }
            }
        } ?: false
    }

    override fun collectValues(values: ElementValues): ElementValues {
        // The base values are collected first and the chosen pairs are added afterwards; an
        // inactive presenter contributes only the base values.
        super.collectValues(values)
        if (isActive) {
            (selectedValues ?: emptyList()).forEach { values.put(it.key, it.value) }
        }
        return values
    }

    override fun isRequired(): Boolean {
        return element.required
    }

    override fun updateState(signatures: Boolean, cms: Array<String>?) {
        super.updateState(signatures, cms)

        if (isActive) {
            // Each key/value pair of the current choice is posted separately on the "MAIN"
            // channel, carrying the same cms array.
            selectedValues?.forEach { option ->
                fragment.getEventBus()
                    .getChannel("MAIN")
                    .post(
                        option.key,
                        option.value,
                        cms
                    )
            }
        }
    }

    override fun onBound() {
        super.onBound()

        val binding = this.binding

        binding.selectButton.setOnThrottledClickListener(1001L) {
            fragment.performAction(
                element.selectorAction
            )
        }
        // The container forwards only while the button is enabled, so applyEnabled's disabled
        // state blocks both click paths; both are throttled to 1001 ms.
        binding.container.setOnThrottledClickListener(1001L) {
            if (binding.selectButton.isEnabled)
                fragment.performAction(
                    element.selectorAction
                )
        }

        // The default helper text is the secondary text; selectOption may replace it with the
        // option's description or clear it.
        binding.inputLayout.setHelperText(
            element.secondaryText
        )
        binding.inputLayout.editText?.contentDescription =
            element.accessibilityLabel ?: element.secondaryText

        val selection = value

        // TextSource and CustomSource values are not rendered here, so bound text appears only
        // after onSet.
        when (val type = resolveSource(element.source)) {
            is OptionSource -> {
                selectOption(selection, type)
            }
            is EntrySource -> {
                selectEntry(selection, type)
            }
            is MultiOptionSource -> {
                selectMultiple(selection, type)
            }
        }

        // The source is resolved again to apply its style to the label after the value has been
        // rendered.
        resolveSource(element.source)
            ?.style?.let { BindingUtils.applyStyle(binding.label, it, null, null, false) }
    }

    // Follows references until a source type this presenter can handle is reached.
    private fun resolveSource(type: SelectorSource?): SelectorSource? {
        // Reference chains are followed to any depth; unhandled types yield null, which isSelected
        // treats as invalid and bind and applyValue ignore.
        return when (type) {
            is ReferenceSource -> {
                resolveSource(type.target)
            }
            is OptionSource -> {
                type
            }
            is EntrySource -> {
                type
            }
            is TextSource -> {
                type
            }
            is CustomSource -> {
                type
            }
            is MultiOptionSource -> {
                type
            }
            else -> {
                null
            }
        }
    }

    /**
     * The active flag is not used; focus is always cleared from the edit text.
     */
    override fun releaseFocus(active: Boolean) {
        binding.inputLayout.editText?.clearFocus()
    }

    override fun applyEnabled(visibility: VisibilityChange) {
        super.applyEnabled(visibility)

        val visible = visibility.visible

        // The visibility flag drives enabling, and a disabled element is dimmed to 30% opacity.
        binding.selectButton.isEnabled = visible
        binding.inputLayout.alpha = if (visible)
            1F
        else
            0.3F
        binding.label.alpha = if (visible)
            1F
        else
            0.3F
    }

    private fun selectOption(option: String?, cro: OptionSource?) {
        // The first item whose id equals the value wins. Only a SelectableOption match is shown;
        // any other match is handled like no match.
        val selected = cro?.options?.items?.asSequence()
            ?.filter {
                it.id == option
            }?.firstOrNull()

        // Without a context neither the match nor the clearing branch runs, and only the final
        // resetError applies.
        if (fragment.getContext() != null) {
            val item = selected as? SelectableOption
            if (item != null) {
                showText(item.title, true)
                binding.inputLayout.setHelperText(
                    item.description?.let { text ->
                        (text as? HtmlText)?.toSpanned() ?: HtmlText().let { html ->
                            html.text = text.text
                            html.toSpanned()
                        }
                    }
                )
                selectedValues = item.optionValues

                binding.container.contentDescription =
                    buildString {
                        element.accessibilityLabel?.let { hint ->
                            if (hint.isBlank()) null else hint
                        }?.let { hint ->
                            append(hint)
                            append(" ")
                        }

                        binding.input.text?.toString()
                            ?.let { value ->
                                if (value.isBlank()) null else value
                            }?.let { value ->
                                append(value)
                                append(" ")
                            }

                        // The error is read before resetError runs below, so an error shown before
                        // this selection still appears in the description.
                        val indicatorError =
                            (binding.inputLayout.error != null).let { hasError ->
                                if (hasError) {
                                    binding.inputLayout.error
                                } else {
                                    null
                                }
                            }
                        if (indicatorError != null) {
                            if (!indicatorError.isBlank()) {
                                append(indicatorError)
                            }
                        }
                    }.trim().toString()

                cro?.selectedOption = option
                setValue(option)

                // Each CheckableOption is marked checked only if its id equals
                // cro.currentOptionId(), which is evaluated after selectedOption was updated.
                cro?.options?.items?.filterIsInstance<CheckableOption>()
                    ?.forEach { checkable ->
                        checkable.checked = checkable.id == cro?.currentOptionId()
                    }

                resetError()
                // Returning here skips the trailing resetError, which has just run.
                return
            }

            // No selectable match: text, helper text (including the secondary text), selected
            // values and checked flags are all cleared, and the value becomes null.
            setInputText(this, "")
            binding.inputLayout.setHelperText(
                null
            )

            selectedValues = null

            binding.container.contentDescription =
                element.accessibilityLabel

            cro?.selectedOption = null
            setValue(null)

            cro?.options?.items?.filterIsInstance<CheckableOption>()
                ?.forEach { checkable ->
                    checkable.checked = false
                }
        }

        resetError()
    }

    private fun resetError() {
        // Acts only when an error is shown; helper text is turned back on because the error had
        // replaced it.
        if (binding.inputLayout.isErrorEnabled) {
            binding.inputLayout.isErrorEnabled = false
            binding.inputLayout.isHelperTextEnabled = true
            binding.inputLayout.error = null
        }
    }

    private fun selectMultiple(option: String?, crht: MultiOptionSource) {
        // A null value means no ids. Otherwise "a,b" with separator "," gives ["a","b"]; an empty
        // string gives a single empty id.
        val ids = if (option == null) emptyList() else option.split(crht.separator)

        crht.optionList?.items?.let { items ->
            val titles = items.filter {
                it is SelectableOption && ids.contains(
                    it.id
                )
            }.map {
                (it as SelectableOption).title
            }
            val separator = crht.displaySeparator ?: LabelText()
            val joined = titles.joinToString(separator.text) { it.text }
            (if (joined.isBlank()) {
                null
            } else {
                LabelText(joined)
            })?.let {
                showText(it, false)
            } ?: setInputText(this, "")
        }

        resetError()

        crht.selectedIds = ids
        setValue(option)
    }

    private fun showText(item: LabelText, ime: Boolean) {
        // Hint animation is off while the text changes, so the floating hint jumps into place
        // instead of animating.
        binding.inputLayout.isHintAnimationEnabled = false

        BindingUtils.setText(binding.input as TextView, item)

        // Only option and entry selections post a TextViewRunnable with the new text;
        // multi-selection display passes false.
        if (ime) {
            (binding.input as TextView).let { view ->
                view.post(
                    TextViewRunnable(view, view.text.toString())
                )
            }
        }

        binding.inputLayout.isHintAnimationEnabled = true
    }

    private fun selectEntry(option: String?, crlt: EntrySource) {
        // With no matching key nothing changes except resetError, so the previous text,
        // selectedValues and value stay.
        crlt.entries?.asSequence()?.filter {
            it.key == option
        }?.firstOrNull()?.let { item ->
            if (fragment.getContext() != null) {
                showText(item.label, true)
                selectedValues = item.values
                crlt.selectedKey = option
                setValue(option)
            }
        }

        resetError()
    }

    /**
     * The path argument is ignored; the value is applied to this element's resolved source.
     */
    override fun onSet(path: String, entry: String?) {
        when (val type = resolveSource(element.source)) {
            is OptionSource -> {
                selectOption(entry, type)
            }
            is EntrySource -> {
                selectEntry(entry, type)
            }
            is TextSource -> {
                // A null text value leaves the current text and value in place.
                if (entry != null && fragment.getContext() != null) {
                    setInputText(this, entry)
                    setValue(entry)
                }

                resetError()
            }
            is MultiOptionSource -> {
                selectMultiple(entry, type)
            }
        }
    }

    override fun onError(path: String, message: String?) {
        // Only errors addressed to this element's key are shown; others are ignored.
        if (path == getKey()) {
            binding.inputLayout.isErrorEnabled = true
            binding.inputLayout.error = message
        }
    }

    override fun scrollIntoView() {
        // Scrolls the nearest NestedScrollView ancestor to the container's top, which is an offset
        // within the container's immediate parent.
        binding.container.findParentOfType(NestedScrollView::class.java)
            ?.scrollTo(
                0,
                binding.container.top
            )
    }

    override fun isBusy(): Boolean {
        return busy
    }

    companion object {
        /**
         * Shares showText's hint-animation pattern for plain strings, but always posts a
         * TextViewRunnable with the resulting text.
         */
        private fun setInputText(presenter: AEInputListSelectorPresenter, string: String?) {
            with (presenter.binding) {
                inputLayout.isHintAnimationEnabled = false
                input.setText(string)
                (input as TextView).let { view ->
                    view.post(
                        TextViewRunnable(view, view.text.toString())
                    )
                }

                inputLayout.isHintAnimationEnabled = true
            }
        }
    }
}
