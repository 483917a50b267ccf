/*
 * Shows a group model as a tab strip over a view pager, with one page for each tab item. Binding
 * builds a tab and a child presenter for each item and adds the presenter's view to a pager
 * adapter in the same order, so a tab index is also a page index. Selecting a tab runs that tab's
 * reference action, moves the pager to the tab's page and expands the page's element if it is
 * expandable. "SET" events from the event bus either select a tab by id or rename a tab, depending
 * on whether the group id matches this group's key.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.GroupTabsResponse as TabsGroup
import com.google.android.material.tabs.TabLayout
import common.ElementPresenter as GroupElement
import common.ExpandableElement
import common.GroupResultType
import common.ResultHolder
import common.SwitchableBinding
import common.TabTextBinding
import common.TabTextView
import common.TabsBinding
import common.TabsTemplateResult
import common.ViewUtils
import o.ElementFragment
import o.TabData as TabItem
import o.ViewListAdapter

class
AEGroupTabsPresenter(private val host: ElementFragment, group: TabsGroup, parent: ViewGroup)
    : AEGroupAbstractPresenter<TabsGroup>(host, group, parent),
        TabLayout.OnTabSelectedListener,
        ResultHolder {

    private val binding: ViewDataBinding
    // Child presenters keyed by tab index; filled during binding and read on selection to expand
    // the chosen page.
    private val elements: MutableMap<Int, GroupElement> = HashMap(group.tabs.size)

    // The pager serves as this group's view group.
    override fun getGroup(): ViewGroup = pagerView()

    // The pages' elements are built by the screen's presenter factory.
    private val elementFactory by lazy { host.getFactories().getPresenterFactory() }

    init {
        val inflater = LayoutInflater.from(host.context)
        // Version 0 uses the plain layout and any other version uses the comfortable one.
        val layoutId = if (group.version == 0) {
            R.layout.element_group_tabs
        } else {
            R.layout.element_group_tabs_comfortable
        }
        // Inflated against the parent for layout params but not attached to it here.
        binding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
    }

    override fun binding() = binding

    // Both layouts are handled by trying SwitchableBinding first and then TabsBinding; a binding
    // of neither type fails the cast.
    private fun pagerView(): ViewPager =
            (binding as? SwitchableBinding)?.pager ?: (binding as TabsBinding).pager

    private fun tabLayout(): TabLayout =
            (binding as? SwitchableBinding)?.tabs ?: (binding as TabsBinding).tabLayout

    override fun onBind() {
        super.onBind()

        val data: TabsGroup = model

        // Gives -1 when no tab id equals the note.
        val selectedIndex = data.tabs.indexOfFirst { it.first == data.note }

        val pagerAdapter = ViewListAdapter<View>()

        data.tabs.forEachIndexed { index, tabItem ->
            val tab = createTab(tabItem)

            // Version 1 aligns the first title to the start and later titles to the end (index 0
            // gives START, index 2 gives END); version 2 aligns every title to the start; other
            // versions keep the tab's plain text.
            when (data.version) {
                1 -> {
                    tab.customView = createTitleView(tabItem.second, index)
                }

                2 -> {
                    tab.customView = createTitleView(tabItem.second, 0)
                }
            }

            with (tabLayout()) {
                // Appends the tab and selects it only when it is the first one added.
                addTab(tab, tabCount, tabCount == 0)

                if (data.tabs.size == 1) {
                    setTabMode(0)
                }

                // LinearLayout which holds all elements of the tab
                val children = LinearLayout(host.context).apply {
                    orientation = LinearLayout.VERTICAL
                }
                // Each presenter is registered as a child, bound at once and stored under its tab
                // index before its view is placed in the page container.
                val tabPresenter = elementFactory.createPresenter(host, tabItem.payer, children)
                        .apply {
                            this@AEGroupTabsPresenter.children.add(this)
                            onBind()
                            elements[index] = this
                        }
                (tabPresenter as? ExpandableElement)?.createHeader(null)?.let {
                    children.addView(it as View?)
                    (tabPresenter as ExpandableElement).expand()
                }
                children.addView(tabPresenter.getView())
                // Content holding a nested ResultHolder that reports a result is used as is;
                // anything else is wrapped in a NestedScrollView.
                val view: View = children.takeIf {
                    null != ViewUtils.findOfTypeWhere(tabPresenter, ResultHolder::class.java) {
                        it.hasResult()
                    }
                } ?: NestedScrollView(host.requireContext()).apply { addView(children) }
                // Pages are added in tab order, which keeps setCurrentItem(position) in line with
                // the tabs.
                pagerAdapter.views.add(view)
                pagerAdapter.notifyDataSetChanged()
            }
        }

        val layoutView = tabLayout()

        // Global layout listener used only to get the measured width of the tab layout for decreasing the gap between tabs
        layoutView.viewTreeObserver.addOnGlobalLayoutListener(
                object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on the first callback, so the margins are worked out only once.
                        layoutView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        layoutView.let {
                            val tabCount = it.tabCount
                            if (tabCount == 0) return@let
                            // Integer share of the width for each tab; for example, 1000 px over 3
                            // tabs gives 333, and a 310 px title gives 0.93, which is over 0.9, so
                            // that tab gets the margin.
                            val tabWith = it.measuredWidth / tabCount
                            (0 until tabCount).forEach { idx ->
                                // Adds an end margin to the tab when its text nearly fills the tab width
                                it.getTabAt(idx)?.let {tab ->
                                    val title = model.tabs[idx].second

                                    (tab.customView as?TextView)?.paint?.let {
                                        val textWidth = it.measureText(title, 0, title.length)

                                        if ( (textWidth / tabWith) > 0.9) {
                                            (tab.view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                                setMargins(0,0,host.requireContext().resources.getDimension(R.dimen.spacing_small).toInt(),0)
                                            }

                                            tab.view.requestLayout()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        )

        (pagerView()).let {
            it.setAdapter(pagerAdapter)
        }

        // Subscribing under the group key lets "SET" events aimed at this group reach onEvent.
        host.getEventBus().getChannel("SET")
                .subscribeWithLifecycle(host, this, data.key)

        // The layout keeps a listener once, so binding again does not register this presenter twice.
        tabLayout().addOnTabSelectedListener(this)

        // Index 0 or -1 falls to the else branch. The first tab was already selected by addTab
        // before this listener was added, so its selection work is run by a direct call.
        if (selectedIndex > 0) {
            tabLayout().selectTab(tabLayout().getTabAt(selectedIndex), true)
        } else {
            tabLayout().getTabAt(0)?.let { onTabSelected(it) }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    // Clears the selected state that onTabSelected set on the custom view.
    override fun onTabUnselected(tab: TabLayout.Tab) { tab.customView?.isSelected = false }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val data: TabsGroup = model
        val selectedPosition = tab.position
        // Positions outside the model's tab list do nothing.
        if (selectedPosition in 0 until data.tabs.size) {
            data.tabs[selectedPosition].reference?.let {
                host.performAction(it)
            }
            pagerView().setCurrentItem(selectedPosition, false)
            // Expands the page's element only if one was stored for that index and it is
            // expandable.
            elements.takeIf { data -> data.containsKey(selectedPosition) }
                    ?.get(selectedPosition)
                    ?.let { (it as? ExpandableElement)?.expand() }
            tab.customView?.isSelected = true
        }
    }

    private fun createTitleView(title: String, position: Int): TabTextView {
        val view = TabTextBinding.inflate(LayoutInflater.from(host.requireContext()))

        view.textView.setText(title)
        // Position 0 is start-aligned; any other value is end-aligned.
        view.textView.gravity = when (position) {
            0 -> Gravity.START or Gravity.CENTER_VERTICAL
            else -> Gravity.END or Gravity.CENTER_VERTICAL
        }

        return view.textView
    }

    private fun createTab(item: TabItem): TabLayout.Tab {
        return tabLayout().newTab().also {
            it.text = item.second

            // Each tab is also subscribed under its own id, so events that name a tab id as the
            // group reach onEvent and rename that tab.
            host.getEventBus().getChannel("SET")
                    .subscribeWithLifecycle(host, this, item.first)
        }
    }

    override fun onEvent(event: String, groupId: String, tabId: String?) {
        super.onEvent(event, groupId, tabId)
        if (event != "SET")
            return

        val data: TabsGroup = model

        // A match selects the tab whose id equals tabId; an unknown id gives position -1, getTabAt
        // returns null, and nothing changes.
        if (groupId == data.key) {
            val position = data.tabs.indexOfFirst { it.first == tabId }
            tabLayout().getTabAt(position)?.let {
                val parentLayout = it.parent
                        ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                parentLayout.selectTab(it, true)
            }
        } else {
            // Here groupId is read as a tab id and tabId as the new title; for example, ("SET",
            // "t2", "Paid") renames tab t2 to "Paid".
            val position = data.tabs.indexOfFirst { it.first == groupId }
            tabLayout().getTabAt(position)?.text = tabId
        }
    }

    // True when the model holds a TabsTemplateResult, or failing that a GroupResultType.
    override fun hasResult() =
            (ViewUtils.findOfType(model, TabsTemplateResult::class.java)
                    ?: ViewUtils.findOfType(model, GroupResultType::class.java)) != null
}
