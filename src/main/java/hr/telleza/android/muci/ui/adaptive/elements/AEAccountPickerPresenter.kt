/*
 * Presents an account picker as a carousel pager and feeds the abstract picker base its adapter,
 * pager, indicator and selection key. setItems builds one holder and one page per account and
 * submits the pages. Each holder binds its account, runs the account's descriptor action on click
 * and listens on the "MAIN" channel for its mask key to toggle an active flag. The first account
 * on bind and each selected page run the account's metadata action. On update, the selected
 * account's request params are posted to "MAIN".
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.AccountPickerItem as Account
import app.ActionAbstract
import app.RequestParam
import hr.telleza.android.muci.R
import model.AEAccountPicker as AccountPickerElement
import o.ChannelListener
import o.ElementFragment
import o.ShowAccountAction
import shared.AccountItemBinding
import shared.AccountPageEffect
import shared.AccountPickerBinding
import shared.CarouselPager
import shared.PageAdapter
import shared.PageMatcher
import shared.PagerBinder

class AEAccountPickerPresenter(elementHost: ElementFragment, element: AccountPickerElement, parent: ViewGroup) : AEPickerAbstractPresenter<AccountPickerElement, Account, PagerBinder<AEAccountPickerPresenter.AccountItem.ItemView, Account>, PageAdapter<AEAccountPickerPresenter.AccountItem.ItemView, Account>>(elementHost, element, parent) {
    
    /**
     * Holders keyed by account id, rebuilt by each setItems call; until then holderAt returns
     * null.
     */
    private val itemsByNumber = mutableMapOf<String, AccountItem>()
    /**
     * Only the element's Account entries are kept; this list, not the one given to setItems, backs
     * items(), holderAt and onPageSelected.
     */
    private val accounts: MutableList<Account> = element.items.filterIsInstance<Account>().toMutableList()

    protected val adapter by lazy { PageAdapter<AccountItem.ItemView, Account>(PageMatcher()) }
    private val pagerBinder by lazy {
        // Lazy so binding, declared below, is read only on first use, after construction has set
        // it.
        PagerBinder<AccountItem.ItemView, Account>(binding.accountPager as CarouselPager)
    }
    private val indicator by lazy { binding.pageIndicator }
    private val pager by lazy { pagerBinder.pager }

    private val binding = DataBindingUtil.inflate<AccountPickerBinding>(
        LayoutInflater.from(elementHost.requireContext()),
        R.layout.ae_picker_account_layout_contents,
        parent,
        false
    )

    override fun adapter() = adapter

    override fun pager() = pagerBinder

    override fun binding(): ViewDataBinding = binding

    override fun itemKey(item: Account): String = item.id

    override fun items(): MutableList<Account> = accounts

    override fun detector() = indicator

    override fun pickerView() = pager

    /**
     * Applies the carousel effect and spacing, then runs the first account's metadata action as if
     * its page were selected; with no accounts, or metadata that is not an ActionAbstract, nothing
     * runs.
     */
    override fun onBind() {
        super.onBind()

        // In dp, converted below: at density 2.0, 16dp gives 32px of side padding and -42dp gives
        // a page margin of -84px.
        val startEndMargins = 16f
        val itemMargins = -42f

        val pageTransformer = AccountPageEffect()

        binding.accountPager.setPageTransformer(true, pageTransformer as CarouselPager.PageEffect)

        // Skipped when the host has no context, leaving the pager's existing padding and margin.
        host.context?.let {
            val startEndPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, startEndMargins, it.resources.displayMetrics).toInt()
            binding.accountPager.setPaddingRelative(startEndPadding, 0, startEndPadding, 0)
            binding.accountPager.setPageMargin(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemMargins, it.resources.displayMetrics).toInt())
        }

        (accounts.getOrNull(0)?.metadata as? ActionAbstract)?.let { host.performAction(it) }
    }

    /**
     * Looks up the account by position, then its item by number. Returns null if the position is
     * out of range or setItems built no item for that number.
     */
    override fun holderAt(position: Int): AEPickerAbstractPresenter.PickerItemHolder<Account>? = accounts.getOrNull(position)?.let { account -> itemsByNumber[account.id] }

    /**
     * For each account it creates a view and a holder, binds the holder, stores it by id and
     * collects a page; all pages go to the adapter in one call. With no context nothing is built
     * and the map stays empty. A repeated id keeps only the last holder, though every page is
     * submitted.
     */
    override fun setItems(items: List<Account>) {
        itemsByNumber.clear()

        host.context?.let {
            val viewModels = mutableListOf<PagerBinder.Page<AccountItem.ItemView, Account>>()
            items.forEach { accountImp ->
                accountImp as Account
                val view = AccountItem.ItemView(it)
                // The holder's number is the mask key, which onEvent matches, while the map uses
                // the id.
                val item = AccountItem(host, accountImp.maskKey, view.binding)
                item.bind(accountImp)
                itemsByNumber[accountImp.id] = item
                viewModels.add(PagerBinder.Page(view, accountImp))
            }
            adapter.submitPages(viewModels)
        }
    }

    /**
     * Position must lie within accounts, since get throws outside it.
     */
    override fun onPageSelected(position: Int) {
        (accounts.get(position).metadata as? ActionAbstract)?.let { host.performAction(it) }
        return super.onPageSelected(position)
    }

    /**
     * After the base update, if something is selected, each RequestParam of that account is posted
     * to "MAIN", with a null key sent as an empty string.
     */
    override fun updateState(submitted: Boolean, args: Array<String>?) {
        super.updateState(submitted, args)

        if (hasSelection()) {
            // Matches on id, the same key itemKey reports for the selection.
            val accountItem = accounts.firstOrNull { it.id == selectedKey() }
            accountItem?.items?.filterIsInstance<RequestParam>()?.forEach {
                host.getEventBus().getChannel("MAIN").post(it.key ?: "", it.value, args)
            }
        }
    }

    class AccountItem(host: ElementFragment, private val number: String, private val binding: AccountItemBinding) : AEPickerAbstractPresenter.PickerItemHolder<Account>(host, binding as ViewDataBinding), ChannelListener {

        override fun binding(): ViewDataBinding = binding

        /**
         * Only events keyed with this item's mask key count; "true" sets active and any other
         * value, null included, clears it.
         */
        override fun onEvent(channel: String, key: String, value: String?) {
            if (key == number) {
                binding.setActive(value == "true")
            }
        }

        override fun bind(account: Account) {
            super.bind(account)
            super.bind(account)
            binding.setAccount(account)
            binding.itemContainer.setOnClickListener {
                (account.descriptor as? ActionAbstract)?.let { action -> host().performAction(action) }
            }
            // Subscribed under the mask key and tied to the host's lifecycle, so posts for this
            // account reach onEvent while that lifecycle lasts.
            host().getEventBus().getChannel("MAIN").subscribeWithLifecycle(host() as LifecycleOwner, this, account.maskKey)
        }

        class ItemView(context: Context): LinearLayout(context) {
            /**
             * Inflated straight into this LinearLayout, which becomes the page view the holder
             * binds.
             */
            val binding = DataBindingUtil.inflate<AccountItemBinding>(LayoutInflater.from(context), R.layout.ae_picker_account_item, this, true)
        }

        companion object {
            /** Runs the account's action through the item's host, as a click on the account does. */
            @JvmStatic
            fun onAccountClick(action: ShowAccountAction, item: AccountItem) {
                item.host().performAction(action)
            }
        }

    }
}
