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
import common.Bindings
import common.ElementFactory
import common.ElementHost
import common.ExpandableElement
import common.GlobalKoin
import common.GroupElement
import common.GroupResultType
import common.PagerView
import common.RecognizerTemplate
import common.ResultHolder
import common.ScrollContainer
import common.SwitchableBinding
import common.TabItem
import common.TabTextBinding
import common.TabTextView
import common.TabsBinding
import common.TabsGroup
import common.TabsTemplateResult
import common.TemplateHolder
import common.TemplateScopeHolder
import common.ViewListAdapter
import common.ViewUtils
import o.paramsFor1

class
AEGroupTabsPresenter(host: ElementHost, group: TabsGroup, parent: ViewGroup)
    : AEGroupAbstractPresenter<TabsGroup>(host, group, parent),
        paramsFor1.IconCompatParcelizer,
        ResultHolder,
        TemplateHolder {

    private val binding: ViewDataBinding
    private val elements: MutableMap<Int, GroupElement> = HashMap(group.items.size)

    override val group: ViewGroup
        get() = pagerView()

    override val template: RecognizerTemplate
        get() = GlobalKoin.globalContext().rootTemplate()

    private val elementFactory
            by lazy(GlobalKoin.defaultLazyMode()) {
                // Uses the presenter's own scope when it has one, otherwise the root scope of the
                // template.
                val holder: TemplateHolder = this
                val scope = if (holder is TemplateScopeHolder) {
                    holder.scope
                } else {
                    holder.template.scope.rootScope
                }
                scope.get<ElementFactory>()
            }

    init {
        val inflater = LayoutInflater.from(host.context)
        // Mode 0 uses the standard layout; every other mode uses the comfortable one.
        val layoutId = if (group.mode == 0) {
            R.layout.element_group_tabs
        } else {
            R.layout.element_group_tabs_comfortable
        }
        binding = Bindings.inflate(inflater, layoutId, parent, false)
    }

    override fun viewBinding() = binding

    private fun pagerView(): PagerView =
            (binding as? SwitchableBinding)?.pager ?: (binding as TabsBinding).pager

    private fun tabLayout(): paramsFor1 =
            (binding as? SwitchableBinding)?.tabs ?: (binding as TabsBinding).tabLayout

    override fun attach() {
        super.attach()

        val data: TabsGroup = model

        val selectedIndex = data.items.indexOfFirst { it.id == data.selectedTabId }

        val pagerAdapter = ViewListAdapter()

        data.items.forEachIndexed { index, tabItem ->
            val tab = createTab(tabItem)

            // Mode 1 aligns the first title to the start and the rest to the end. Mode 2 aligns
            // every title to the start. Other modes add no custom title view.
            when (data.mode) {
                1 -> {
                    tab.write = createTitleView(tabItem.title, index)
                    tab.MediaBrowserCompatMediaItem?.write()
                }

                2 -> {
                    tab.write = createTitleView(tabItem.title, 0)
                    tab.MediaBrowserCompatMediaItem?.write()
                }
            }

            with (tabLayout()) {
                IconCompatParcelizer(tab, addOnContextAvailableListener.size, addOnContextAvailableListener.isEmpty())

                if (data.items.size == 1) {
                    setTabMode(0)
                }

                // LinearLayout which holds all elements of the tab
                val children = LinearLayout(host.context).apply {
                    orientation = LinearLayout.VERTICAL
                }
                // The element is registered as a child, attached and stored under its tab index
                // before its view joins the page.
                val flags = elementFactory.createRevealInfo(host, tabItem.content, children)
                        .apply {
                            childElements.add(this)
                            attach()
                            elements[index] = this
                        }
                (flags as? ExpandableElement)?.createHeader(null)?.let {
                    children.addView(it as View?)
                    (flags as ExpandableElement).expand()
                }
                children.addView(flags.view)
                // Content holding a nested ResultHolder that reports a result is used as is;
                // anything else is wrapped in a ScrollContainer.
                val view: View = children.takeIf {
                    null != ViewUtils.findOfTypeWhere(flags, ResultHolder::class.java) {
                        it.hasResult()
                    }
                } ?: ScrollContainer(host.requireContext()).apply { addView(children) }
                pagerAdapter.views.add(view)
                pagerAdapter.notifyDataSetChanged()
            }
        }

        val layoutView = tabLayout()

        // Global layout listener used only to get the measured width of the tab layout for decreasing the gap between tabs
        layoutView.viewTreeObserver.addOnGlobalLayoutListener(
                object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on the first callback so the margins are applied once, after the
                        // first layout pass that has a real width.
                        layoutView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        (layoutView as paramsFor1).let {
                            val tabCount = it.addOnContextAvailableListener.size
                            // Each tab gets an equal share of the measured width. For example,
                            // 1080 px over 3 tabs gives 360 px, and a 330 px title (ratio about
                            // 0.92) crosses 0.9 and gets the end margin.
                            val tabWith = it.measuredWidth / tabCount
                            (0 until tabCount).forEach { idx ->
                                // Adds an end margin to the tab when its text nearly fills the tab width
                                it.RemoteActionCompatParcelizer(idx)?.let {tab ->
                                    val title = model.items[idx].title

                                    (tab.write as?TextView)?.paint?.let {
                                        val textWidth = it.measureText(title, 0, title.length)

                                        if ( (textWidth / tabWith) > 0.9) {
                                            (tab.MediaBrowserCompatMediaItem.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                                setMargins(0,0,host.requireContext().resources.getDimension(R.dimen.spacing_small).toInt(),0)
                                            }

                                            tab.MediaBrowserCompatMediaItem.requestLayout()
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

        host.eventBus.channel("SET")
                .subscribe(host, this, data.groupId)

        with (tabLayout()) {
            // Guards against registering this presenter twice if attach runs again.
            if (!write_3.contains(this@AEGroupTabsPresenter)) {
                write_3.add(this@AEGroupTabsPresenter)
            }
        }

        // Only a match past the first tab is selected through the layout. Index 0, or no match
        // (-1), falls back to running the selection handler on the first tab directly.
        if (selectedIndex > 0) {
            tabLayout().MediaBrowserCompatCustomActionResultReceiver(tabLayout().RemoteActionCompatParcelizer(selectedIndex), true)
        } else {
            tabLayout().RemoteActionCompatParcelizer(0)?.let { RemoteActionCompatParcelizer(it) }
        }
    }

    override fun write(tab: paramsFor1.MediaBrowserCompatSearchResultReceiver) {}

    // Clears the selected state of the custom title so only the active tab looks selected.
    override fun MediaBrowserCompatCustomActionResultReceiver(tab: paramsFor1.MediaBrowserCompatSearchResultReceiver) { tab.write?.isSelected = false }

    override fun RemoteActionCompatParcelizer(tab: paramsFor1.MediaBrowserCompatSearchResultReceiver) {
        val data: TabsGroup = model
        val selectedPosition = tab.MediaBrowserCompatSearchResultReceiver
        // Positions outside the item list are ignored, so no template, page or expansion changes
        // happen for them.
        if (selectedPosition in 0 until data.items.size) {
            data.items[selectedPosition].template?.let {
                host.applyTemplate(it)
            }
            pagerView().setCurrentItem(selectedPosition, false)
            // Only elements created in attach are stored by tab index; other positions have
            // nothing to expand.
            elements.takeIf { data -> data.containsKey(selectedPosition) }
                    ?.get(selectedPosition)
                    ?.let { (it as? ExpandableElement)?.expand() }
            tab.write?.isSelected = true
        }
    }

    private fun createTitleView(title: String, position: Int): TabTextView {
        val view = TabTextBinding.inflate(LayoutInflater.from(host.requireContext()))

        view.textView.setText(title)
        view.textView.gravity = when (position) {
            0 -> Gravity.START or Gravity.CENTER_VERTICAL
            else -> Gravity.END or Gravity.CENTER_VERTICAL
        }

        return view.textView
    }

    private fun createTab(item: TabItem): paramsFor1.MediaBrowserCompatSearchResultReceiver {
        return tabLayout().RemoteActionCompatParcelizer().also {
            it.MediaBrowserCompatCustomActionResultReceiver(item.title)

            // Each tab also listens under its own item id. Such events reach the else branch of
            // onEvent, where the group id is matched against item ids.
            host.eventBus.channel("SET")
                    .subscribe(host, this, item.id)
        }
    }

    override fun onEvent(event: String, groupId: String, tabId: String?) {
        super.onEvent(event, groupId, tabId)
        if (event != "SET")
            return

        val data: TabsGroup = model

        if (groupId == data.groupId) {
            // Finds the tab whose id matches tabId and selects it through the tab's own layout.
            val position = data.items.indexOfFirst { it.id == tabId }
            tabLayout().RemoteActionCompatParcelizer(position)?.let {
                val parentLayout = it.MediaBrowserCompatItemReceiver
                        ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                parentLayout.MediaBrowserCompatCustomActionResultReceiver(it, true)
            }
        } else {
            val position = data.items.indexOfFirst { it.id == groupId }
            tabLayout().RemoteActionCompatParcelizer(position)?.MediaBrowserCompatCustomActionResultReceiver(tabId)
        }
    }

    // True when the model holds either a TabsTemplateResult or a GroupResultType.
    override fun hasResult() =
            (ViewUtils.findOfType(model, TabsTemplateResult::class.java)
                    ?: ViewUtils.findOfType(model, GroupResultType::class.java)) != null
}
