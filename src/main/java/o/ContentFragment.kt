/*
 * Builds a screen from up to four optional sections of a ContentScreen (header in the app bar
 * container, footer, a scrolling body and a bottom bar), each made by the section factory and kept
 * as a RevealInfo. inflateContent creates and places the views and listeners. setupContent then
 * resumes the sections, starts observing the "MAIN" state channel and applies the first tab's
 * background. onItemsLoaded later reconciles the app bar section view and the gallery scroll
 * wrapper. Title visibility is published on "MAIN" under "SHOW_TITLE_KEY", driven by app bar
 * offset in updateTitle or, when there is no footer, by the body's scroll position.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlin.math.abs

/**
 * Every use of screen casts it to ContentScreen, so a ContentScreen must be assigned (as create
 * does) before inflateContent runs.
 */
class ContentFragment : BaseFragment(), StateObserver,
    AppBarLayout.MediaBrowserCompatMediaItem {
    /**
     * Assigned in inflateContent; any method touching it before then throws.
     */
    private lateinit var binding: ContentBinding
    /**
     * Tab whose background is applied: the first tab from setupContent, replaced by
     * onStateChanged, and reapplied on each updateTitle call.
     */
    private var itemHolder: SourceItem? = null
    /**
     * Resolves the ContentViewModel on first read, with this fragment as store owner and the
     * screen as its only parameter; NONE mode does no locking, so the first read must not race
     * across threads.
     */
    val colorLazy = lazy(LazyThreadSafetyMode.NONE) {
        val parametersProducer = { ParameterHolder(arrayOf<Any?>(screen).toMutableList()) }
        val ownerProducer: () -> StoreOwner = { this }
        val factoryProducer = {
            ViewModelFactories.create(
                ownerProducer(),
                ContentViewModel::class,
                null,
                parametersProducer,
                ScopeLookup.scopeFor(this)
            )
        }
        // Taking value here makes colorLazy yield the ViewModel itself rather than a nested Lazy.
        ViewModelLazies.create(
            this,
            ContentViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer
        ).value
    }

    /**
     * Header section; its view height is the scroll threshold for showing the title.
     */
    private var topRevealInfo: RevealInfo? = null
    /**
     * Footer section.
     */
    private var bottomRevealInfo: RevealInfo? = null
    /**
     * Only stops repeated "show" publishes in updateTitle; the hide branch publishes on every
     * call.
     */
    private var isTitleShown = false
    /**
     * Holds the bottom bar section, despite its name.
     */
    private var headerRevealInfo: RevealInfo? = null

    /**
     * Holds the fragment weakly so the view tree observer does not keep it alive after the view is
     * gone.
     */
    class PreDrawListener(used: ContentFragment) : ViewTreeObserver.OnPreDrawListener {

        private val fragmentRef = WeakReference(used)

        // Sets or clears the footer's lowest layout flag depending on whether the content overflows the available height
        override fun onPreDraw(): Boolean {
            // A collected fragment lets the frame draw unchanged.
            val used = fragmentRef.get()
            if (used != null) {
                val height0 = used.binding.scroll.height
                // A zero height means the scroll container is not laid out yet, so nothing is
                // decided.
                if (height0 > 0) {
                    val i =
                        used.contentRevealInfo?.getView()?.let { contentHeight(it) }
                            ?: 0
                    val height = used.binding.appBar.height
                    val layoutParams = used.binding.footer.layoutParams
                    if (layoutParams is AppBarLayout.IconCompatParcelizer) {
                        val read1 = layoutParams.read
                        // Target value for bit 0 of read: 0 when body content plus app bar fits in
                        // the scroll height and no bar is pinned, else 1; e.g. content 400 + app
                        // bar 200 < 800 unpinned gives 0.
                        val delta = if (i + height < height0 && !used.hasPinnedBar) 0 else 1
                        // Adding the difference flips only bit 0: read1 = 5 with delta 0 gives 5 +
                        // (0 - 1) = 4, leaving the other bits unchanged.
                        if (delta - (read1 and 1) != 0) {
                            layoutParams.read = read1 + (delta - (read1 and 1))
                            used.binding.footer.requestLayout()
                            // Cancels this draw so the next pass uses the new footer layout.
                            return false
                        }
                    }
                }
            }
            return true
        }
    }

    /**
     * One shared instance so onDestroyView removes exactly the listener that inflateContent added.
     */
    private val preDrawHolder: Lazy<PreDrawListener> = lazy {
        PreDrawListener(this)
    }

    override fun screenViewModel(): ScreenViewModel = colorLazy.value

    /**
     * Adds header and footer infos to the base list; the bottom bar info is not included.
     */
    override fun childInfos(): List<RevealInfo> {
        return super.childInfos().toMutableList().apply {
            topRevealInfo?.let { add(it) }
            bottomRevealInfo?.let { add(it) }
        }
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        binding = ContentBinding.inflate(inflater, group)
        binding.setFragment(this)

        (screen as ContentScreen).refreshAction?.let { action ->
            binding.refreshLayout.setOnRefreshListener {
                // Runs the action and clears the spinner at once, without waiting for the action
                // to finish.
                handleAction(action)
                binding.refreshLayout.isRefreshing = false
            }
        }

        (screen as ContentScreen).header?.let { section ->
            topRevealInfo =
                registryBuilder.value.sectionFactory().createRevealInfo(this, section, binding.container)
            // The ViewModel keeps the header's parent view.
            colorLazy.value.headerSection = topRevealInfo!!.getParentView()
            topRevealInfo?.let {
                binding.container.addView(it.getView())
                // Hands this fragment to the app bar only when a header exists; the body setup
                // below removes it from write_3 again if there is no footer.
                binding.appBar.MediaBrowserCompatCustomActionResultReceiver(this)
            }

        }

        (screen as ContentScreen).footer?.let { section ->
            bottomRevealInfo =
                registryBuilder.value.sectionFactory()
                    .createRevealInfo(this, section, binding.footer)
            colorLazy.value.footerSection = bottomRevealInfo!!.getParentView()
            binding.footer.addView(bottomRevealInfo?.getView())
        }

        // Kept outside the body block so the bottom bar's layout listener can pad it; stays null
        // when there is no body.
        var scrollView: View? = null
        (screen as ContentScreen).body?.let { section ->
            registryBuilder.value.sectionFactory()
                .createRevealInfo(this, section, binding.scroll)
                .also {
                    contentRevealInfo = it
                    // -1 is MATCH_PARENT for both sides; ScrollingViewBehavior lays the body out
                    // beneath the app bar.
                    val layoutParams = CoordinatorLayout.LayoutParams(-1, -1)
                    layoutParams.behavior = AppBarLayout.ScrollingViewBehavior(context, null)
                    scrollView = createContentView(contentRevealInfo)
                    scrollView?.layoutParams = layoutParams
                    // Inserting at childCount - 2 keeps the container's last two existing children
                    // drawn above the body.
                    binding.scroll.addView(scrollView, binding.scroll.childCount - 2)
                    if ((screen as ContentScreen).footer == null) {
                        // Without a footer, app bar offset callbacks stop and title visibility
                        // follows the body's scroll instead.
                        binding.appBar.write_3?.remove(this)
                        binding.scroll.getChildAt(0)?.let { childView ->
                            if(childView is ScrollListenerView) {
                                childView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                                    val headerHeight = topRevealInfo?.getView()?.height ?: -1
                                    if (scrollY > headerHeight) {
                                        stateStore().channel("MAIN")
                                            .publish("SHOW_TITLE_KEY", "show", null)
                                    } else {
                                        stateStore().channel("MAIN")
                                            .publish("SHOW_TITLE_KEY", null, null)
                                    }
                                }
                            }
                        }
                    }
                }
        }



        (screen as ContentScreen).bottomBar?.let { section ->
            headerRevealInfo =
                registryBuilder.value.sectionFactory()
                    .createRevealInfo(this, section, binding.content)
            // The ViewModel keeps the bottom bar's parent view.
            colorLazy.value.bottomBarSection = headerRevealInfo?.getParentView()
            binding.content.addView(headerRevealInfo?.getView())
            // After the first layout, the body gets bottom padding equal to the bar's measured
            // height so its last content is not hidden under the bar.
            binding.content.let { view ->
                view.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(view, scrollView))
            }
        }


        binding.scroll.viewTreeObserver.addOnPreDrawListener(preDrawHolder.value)

        return binding.root
    }

    override fun onDestroyView() {
        // Must run before super tears down the view, while binding still refers to this view's
        // scroll container.
        binding.scroll.viewTreeObserver.removeOnPreDrawListener(preDrawHolder.value)
        super.onDestroyView()
    }

    override fun setupContent(extras: Bundle?) {
        if ((screen as ContentScreen).refreshAction == null) {
            binding.refreshLayout.isEnabled = false
        }
        (screen as ContentScreen).stateKey?.let {
            // onStateChanged receives this fragment's updates for stateKey on "MAIN".
            stateStore().channel("MAIN")
                .observe(this, this, it)
        }
        // Sections resume before super.setupContent, which handles the body.
        topRevealInfo?.onResume()
        bottomRevealInfo?.onResume()
        headerRevealInfo?.onResume()
        super.setupContent(extras)
        contentRevealInfo?.let {
            // The body may supply a view for the app bar; the parent check keeps repeated setup
            // from adding the same view twice.
            RevealInfos.findFeature(it, AppBarContentProvider::class.java)
                ?.let { revealable ->
                    revealable.createAppBarView(binding.appBar)?.let { view ->
                        if (view.parent == null) binding.appBar.addView(view)
                    }
                }
        }
        (screen as ContentScreen).tabs?.let { if (it.isNotEmpty()) {
            // Starts with the first tab's background; an empty list leaves itemHolder null.
            itemHolder = (screen as ContentScreen).tabs?.first()
            applyColor(itemHolder)
        }}
        // Sections get their first permission update with no permissions.
        dispatchArgs(null)
    }

    override fun onPermissionsResult(permissions: Array<String>?) {
        super.onPermissionsResult(permissions)
        dispatchArgs(permissions)
    }

    /**
     * Passes permissions, with true, to each non-body section that is PermissionAware.
     */
    private fun dispatchArgs(permissions: Array<String>?) {
        (topRevealInfo as? PermissionAware)?.updatePermissions(true, permissions)
        (bottomRevealInfo as? PermissionAware)?.updatePermissions(true, permissions)
        (headerRevealInfo as? PermissionAware)?.updatePermissions(true, permissions)
    }


    override fun updateTitle(offset: Int) {
        // Offset grows negative as the app bar collapses; e.g. header 300 and offset -320 shows
        // the title, -200 hides it.
        if (abs(offset) > topRevealInfo?.getView()?.height!!) {
            if (!isTitleShown) {
                stateStore().channel("MAIN")
                    .publish("SHOW_TITLE_KEY", "show", null)
                isTitleShown = true
            }
        } else {
            stateStore().channel("MAIN")
                .publish("SHOW_TITLE_KEY", null, null)
            isTitleShown = false
        }
        // Pull-to-refresh works only with a refresh action and the app bar fully expanded (offset
        // 0 or more).
        binding.refreshLayout.isEnabled = if ((screen as ContentScreen).refreshAction == null || offset < 0) { false } else { true }
        applyColor(itemHolder)
    }

    override fun onStateChanged(
        toolbarTitle: String,
        activeSection: String,
        pageName: String?
    ) {
        // Only "MAIN" updates for this screen's stateKey with a page name count; a name matching
        // no tab id leaves the background as it was.
        if (toolbarTitle == "MAIN") {
            if (activeSection == (screen as ContentScreen).stateKey && pageName != null) {
                (screen as ContentScreen).tabs?.find { it.id == pageName }?.let {
                    itemHolder = it
                    applyColor(it)
                }
            }
        }
    }

    override fun onItemsLoaded(
        cellId: String,
        cellItems: List<*>?
    ) {
        // Forwards to the bottom bar and header sections that are SelectionAware; the footer is
        // skipped.
        super.onItemsLoaded(cellId, cellItems)
        (headerRevealInfo as? SelectionAware)?.onItemsLoaded(cellId, cellItems)
        (topRevealInfo as? SelectionAware)?.onItemsLoaded(cellId, cellItems)
        val revealable = contentRevealInfo?.let { info ->
            RevealInfos.findFeature(info, AppBarContentProvider::class.java)
        }
        // The app bar view the body now supplies, or null when it supplies none.
        val sectionBottom =
            revealable?.createAppBarView(binding.appBar)

        // Breadth-first search of the app bar for a section view already placed in it
        val queue = LinkedList<View>()
        queue.add(binding.appBar)
        var found: View? = null
        // Views that are not ViewGroups are skipped; the labelled break stops at the first
        // AppBarSectionView found.
        search@ while (queue.size > 0) {
            val group = queue.poll() as? ViewGroup ?: continue
            for (child in group.children) {
                if (child is AppBarSectionView) {
                    found = child
                    break@search
                }
                queue.add(child)
            }
        }
        val sectionIsTop = found as AppBarSectionView?
        hasPinnedBar = when {
            // A different view replaces the placed one, and the body is marked as having a pinned
            // bar.
            sectionBottom != null -> {
                if (sectionIsTop != sectionBottom) {
                    sectionIsTop?.let { binding.appBar.removeView(it as View) }
                    binding.appBar.moveView(sectionBottom)
                }
                true
            }

            else -> {
                // With no supplied view, any placed section is removed and the pinned flag
                // cleared.
                sectionIsTop?.let { binding.appBar.removeView(it as View) }
                false
            }
        }

        // Entering gallery mode wraps the body view in a new scroll wrapper; leaving it moves the
        // body back into the scroll container.
        val isGalleryCell = isGalleryMode()
        if (isGalleryCell && scrollWrapper == null) {
            contentRevealInfo?.getView()?.let { scrollView ->
                createScrollView().also {
                    val layoutParams = CoordinatorLayout.LayoutParams(-1, -1)
                    layoutParams.behavior = AppBarLayout.ScrollingViewBehavior(context, null)
                    it.layoutParams = layoutParams
                    binding.scroll.addView(it)
                    scrollWrapper = it
                    // Moves the body view into the wrapper, which itself fills the container.
                    scrollWrapper?.moveView(scrollView)
                }
            }
        } else if (!isGalleryCell && scrollWrapper != null) {
            scrollWrapper?.getChildAt(0)?.let { scrollView ->
                binding.scroll.removeView(scrollWrapper)
                // The body returns to the container and regains full-size scrolling layout params
                // lost when it was wrapped.
                binding.scroll.moveView(scrollView)
                val layoutParams = CoordinatorLayout.LayoutParams(-1, -1)
                layoutParams.behavior = AppBarLayout.ScrollingViewBehavior(context, null)
                scrollView.layoutParams = layoutParams
            }
            // Cleared even when the wrapper had no child, so a later gallery switch creates a
            // fresh one.
            scrollWrapper = null
        }

    }

    override fun onFocusEvent(numMsBeforeTimeout: FocusEvent) {
        // For "focusType/screenTop", the first RecyclerView in the scroll container gets read(0)
        // and the app bar expands; other types go to super.
        if (numMsBeforeTimeout.type == "focusType/screenTop") {
            (binding.scroll.children.find { it is RecyclerView } as RecyclerView?)?.let {
                it.read(0)
                binding.appBar.setExpanded(true)
            }
        } else {
            super.onFocusEvent(numMsBeforeTimeout)
        }
    }

    private fun applyColor(item: SourceItem?) {
        if (item == null) return
        val model = item.background
        if (model is ColorBackground) {
            // Hex color string, forced to full opacity
            val intColor = model.color.replace("#", "").toInt(16)
                .or(0xFF000000.toInt())
            binding.container.setBackgroundColor(intColor)
            binding.footer.setBackgroundColor(intColor)
        } else {
            // A detached fragment skips loading.
            val theContext = context ?: return
            // The graph must be set up before its component is read.
            AppGraph.ensureInitialized()
            AppGraph.componentLazy().value.backgroundLoader().load(model, theContext)
                .into(null) {
                    // Container and footer share the loaded drawable.
                    binding.container.background = it.drawable
                    binding.footer.background = it.drawable
                }
        }
    }

    /**
     * One-shot listener that pads a view by the measured height of another.
     */
    class GlobalLayoutListener(
        private val view: View,
        private val paddedView: View?
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removing itself first makes the padding apply once, on the first layout only.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            paddedView?.setPadding(
                paddedView.paddingLeft,
                paddedView.paddingTop,
                paddedView.paddingRight,
                view.measuredHeight
            )
        }
    }

    companion object {
        fun create(
            section: ContentScreen,
            contentCell: ScreenCell
        ): ContentFragment = ContentFragment().also {
            // The factory only stores screen and cell; views are built later in inflateContent.
            it.screen = section
            it.cell = contentCell
        }

        // Sums the children's heights for a RecyclerView, otherwise the view's own height
        fun contentHeight(view: View): Int {
            // A RecyclerView counts the summed heights of its current children (e.g. 3 rows of 100
            // give 300); any other view gives its own height.
            val recyclerView = view as? RecyclerView
            return if (recyclerView != null) {
                var total = 0
                for (child in recyclerView.children) {
                    total += child.height
                }
                total
            } else {
                view.height
            }
        }

    }
}
