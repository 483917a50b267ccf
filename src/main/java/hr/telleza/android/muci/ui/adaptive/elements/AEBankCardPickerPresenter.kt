/*
 * Builds a bank card picker in which each card of the element becomes a TextView page in a pager,
 * with an indicator beside it. setItems rebuilds everything for a new list: it clears the holders,
 * creates a view and a CardHolder for each card, and submits the pages to the adapter. holderAt
 * maps a pager position to a card through the cards list, then to that card's holder by id. The
 * base picker presenter gets the list, the key, the adapter, the pager binder and the indicator
 * through the overrides. A card whose descriptor is an ActionAbstract runs that action through
 * host.performAction when it is clicked.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ActionAbstract
import app.BankCardPickerClickListener
import common.AccountListResponse as BankCardPickerElement
import databinding.AePickerBankCardBinding
import hr.telleza.android.muci.R
import o.AbstractPickerItem
import o.ElementFragment
import shared.PageAdapter
import shared.PageMatcher
import shared.PagerBinder

/**
 * Bank card picker: the cards side by side in a pager, the card shown being the element's value.
 */
class AEBankCardPickerPresenter(host: ElementFragment, element: BankCardPickerElement, parent: ViewGroup) :
    AEPickerAbstractPresenter<BankCardPickerElement, AbstractPickerItem, PagerBinder<TextView, AbstractPickerItem>, PageAdapter<TextView, AbstractPickerItem>>(host, element, parent) {

    /**
     * Passing false with the parent inflates the picker using the parent's layout params but
     * leaves it detached.
     */
    private val binding = DataBindingUtil.inflate<AePickerBankCardBinding>(LayoutInflater.from(host.requireContext()), R.layout.ae_picker_bank_card, parent, false)

    /**
     * toMutableList makes a separate list, so changes to it do not touch element.items; items()
     * hands out this list.
     */
    private val cards: MutableList<AbstractPickerItem> = element.items.toMutableList()
    /**
     * Keyed by card id. If two cards share an id, the later holder overwrites the earlier one, so
     * holderAt returns the same holder for both positions.
     */
    private val holders = mutableMapOf<String, CardHolder>()
    private val adapter = PageAdapter<TextView, AbstractPickerItem>(PageMatcher())
    private val pagerBinder = PagerBinder<TextView, AbstractPickerItem>(binding.cardPager)

    override fun binding(): ViewDataBinding = binding
    override fun items(): MutableList<AbstractPickerItem> = cards
    override fun itemKey(item: AbstractPickerItem): String = item.id
    override fun adapter() = adapter
    override fun pager() = pagerBinder
    override fun pickerView() = binding.cardPager
    override fun detector() = binding.cardIndicator
    /**
     * Returns null when the index is out of range (getOrNull) or when the card at that index has
     * no holder. With cards [A, B], holderAt(1) gives B's holder and holderAt(5) gives null.
     */
    override fun holderAt(index: Int): PickerItemHolder<AbstractPickerItem>? = cards.getOrNull(index)?.let { holders[it.id] }

    override fun setItems(items: List<AbstractPickerItem>) {
        // Clearing first keeps holders of a previous list from outliving their pages.
        holders.clear()
        adapter.submitPages(items.map { card ->
            val view = TextView(binding.root.context)
            // attachClickListener runs before bind because bind may replace the holder's listener
            // with the card's action listener. In the reverse order, action cards would end up
            // with the holder as their listener.
            holders[card.id] = CardHolder(view).also { it.attachClickListener(); it.bind(card) }
            PagerBinder.Page(view, card)
        })
    }

    /** One card: shows its label; a click runs the card's action. */
    inner class CardHolder(private val view: TextView) : PickerItemHolder<AbstractPickerItem>(host, null) {

        override fun attachClickListener() {
            view.setOnClickListener(this)
        }

        override fun bind(item: AbstractPickerItem) {
            super.bind(item)
            // super.bind runs first so the base holder sees the item before the label and the
            // listener are set.
            view.text = item.label
            (item.descriptor as? ActionAbstract)?.let { action ->
                view.setOnClickListener(BankCardPickerClickListener({ a: ActionAbstract -> host.performAction(a) }, action))
            }
        }
    }

    /** The one click handler the card listeners share: a click hands the card's action to the callback. */
    class ClickHandler {
        /**
         * Passes the card's action straight to the callback; no other logic sits in between.
         */
        fun onCardClick(callback: (ActionAbstract) -> Unit, data: ActionAbstract) {
            callback(data)
        }
    }

    companion object {
        /**
         * A single ClickHandler shared by the whole class.
         */
        val clickHandler = ClickHandler()
    }
}
