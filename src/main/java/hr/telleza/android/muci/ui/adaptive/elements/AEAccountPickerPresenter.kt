package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import shared.Account
import shared.AccountItemBinding
import shared.AccountPageEffect
import shared.AccountPickerBinding
import shared.AccountPickerElement
import shared.BindingInflater
import shared.CarouselPager
import shared.ChannelListener
import shared.ElementHost
import shared.PageAdapter
import shared.PageMatcher
import shared.PagerBinder
import shared.PagerController
import shared.PickerAdapter
import shared.PickerElement
import shared.PickerItem
import shared.SubscriptionOwner

class AEAccountPickerPresenter(elementHost: ElementHost, element: AccountPickerElement, parent: ViewGroup) : AEPickerAbstractPresenter(elementHost, element as PickerElement, parent) {
    
    private val itemsByNumber = mutableMapOf<String, AccountItem>()
    private val accounts: MutableList<Account> = element.accounts.toMutableList()

    protected val adapter by lazy { PageAdapter<AccountItem.ItemView, Account>(PageMatcher()) }
    private val pagerBinder by lazy {
        PagerBinder<AccountItem.ItemView, Account>(binding.accountPager as CarouselPager)
    }
    private val indicator by lazy { binding.pageIndicator }
    private val pager by lazy { pagerBinder.pager }

    private val binding = BindingInflater.inflate<AccountPickerBinding>(
        LayoutInflater.from(elementHost.context),
        R.layout.ae_picker_account_layout_contents,
        parent,
        false
    )

    override fun pickerAdapter() = adapter as PickerAdapter

    override fun pagerController() = pagerBinder as PagerController

    override fun contentBinding(): ViewDataBinding = binding

    override fun keyOf(item: PickerItem): String = (item as Account).number

    override fun items(): List<Account> = accounts

    override fun indicatorView() = indicator

    override fun pagerView() = pager

    override fun setUpViews() {
        super.setUpViews()

        val startEndMargins = 16f
        val itemMargins = -42f

        val pageTransformer = AccountPageEffect()

        binding.accountPager.setPageTransformer(true, pageTransformer as CarouselPager.PageEffect)

        // At density 2.0, the 16dp padding becomes 32px and the -42dp margin becomes -84px, with
        // toInt dropping fractions. The negative margin makes neighbouring pages overlap into the
        // padding.
        host.context?.let {
            val startEndPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, startEndMargins, it.resources.displayMetrics).toInt()
            binding.accountPager.setPaddingRelative(startEndPadding, 0, startEndPadding, 0)
            binding.accountPager.setPageMargin(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemMargins, it.resources.displayMetrics).toInt())
        }

        // Runs the first account's select action once during setup. With an empty list, nothing
        // runs.
        accounts.getOrNull(0)?.selectAction?.let { host.execute(it) }
    }

    /**
     * Looks up the account by position, then its item by number. Returns null if the position is
     * out of range or showItems built no item for that number.
     */
    override fun itemAt(position: Int): AEPickerAbstractPresenter.ItemPresenter<Account>? = accounts.getOrNull(position)?.let { account -> itemsByNumber[account.number] }

    override fun showItems(items: List<Any>) {
        // Cleared before the context check, so a null context leaves the map empty and submits no
        // pages.
        itemsByNumber.clear()

        host.context?.let {
            val viewModels = mutableListOf<PagerBinder.Page<AccountItem.ItemView, Account>>()
            items.forEach { accountImp ->
                accountImp as Account
                val view = AccountItem.ItemView(it)
                // The item is keyed by eventKey, the same key it subscribes with, so onEvent
                // reacts only to this account's events.
                val item = AccountItem(host, accountImp.eventKey, view.binding)
                item.bind(accountImp)
                // With duplicate account numbers, only the last item built is kept.
                itemsByNumber[accountImp.number] = item
                viewModels.add(PagerBinder.Page(view, accountImp))
            }
            adapter.submitPages(viewModels)
        }
    }

    override fun onPageSelected(position: Int) {
        // position must index into accounts, or get throws.
        accounts.get(position).selectAction?.let { host.execute(it) }
        return super.onPageSelected(position)
    }

    override fun onSubmit(submitted: Boolean, args: Array<String>?) {
        super.onSubmit(submitted, args)

        if (hasSelection()) {
            // Matches on number, the same key keyOf reports for the selection.
            val accountItem = accounts.firstOrNull { it.number == selectedKey() }
            accountItem?.events?.forEach {
                host.eventBus().channel("MAIN").publish(it.name, it.payload, args)
            }
        }
    }

    class AccountItem(host: ElementHost, private val number: String, private val binding: AccountItemBinding) : AEPickerAbstractPresenter.ItemPresenter<Account>(host, binding as ViewDataBinding), ChannelListener {

        override fun itemBinding(): ViewDataBinding = binding

        override fun onEvent(channel: String, key: String, value: String?) {
            if (key == number) {
                // Any value other than "true", including null, marks the item inactive.
                binding.setActive(value == "true")
            }
        }

        override fun bindItem(item: PickerItem) {
            bind(item as Account)
        }

        fun bind(account: Account) {
            super.bindItem(account)
            super.bindItem(account)
            binding.setAccount(account)
            binding.itemContainer.setOnClickListener {
                account.clickAction?.let { action -> host().execute(action) }
            }
            host().eventBus().channel("MAIN").subscribe(host() as SubscriptionOwner, this, account.eventKey)
        }

        class ItemView(context: Context): LinearLayout(context) {
            val binding = BindingInflater.inflate<AccountItemBinding>(LayoutInflater.from(context), R.layout.ae_picker_account_item, this, true)
        }

    }
}
