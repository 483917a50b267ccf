/*
 * A fragment that builds a screen from the optional header, content and footer of a
 * SectionedScreenModel. inflateContent creates one presenter per section and adds its view to the
 * matching container in the binding. It also hands the header and footer parent views to the
 * lazily created view model. setupContent then prepares and updates those presenters, and
 * allPresenters includes them next to the presenters the base class returns. Scrolling the content
 * toggles the title through the "MAIN" message channel, and a "focusType/offset" message scrolls
 * the content by a dp offset.
 */
package app

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter

import o.KoinViewModelFactories
import o.CyprusOldIdBackRecognizer1
import o.FilteringParserDelegate
import o.ScrollContainerView
import o.FragmentViewModelLazy
import o.AndroidKoinScopeExt

class ScrollContainerFragment : BaseScreenFragment() {

    // The screen's view model, created with the screen model as its only parameter.
    private var viewModelLazy: Lazy<ScrollContainerViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            // The owner is the fragment itself, so the view model lives in this fragment's
            // ViewModelStore.
            val ownerProducer: () -> FilteringParserDelegate = { this }
            val parameters: () -> CyprusOldIdBackRecognizer1 = {
                CyprusOldIdBackRecognizer1(arrayOf<Any?>(screenModel).toMutableList())
            }
            // Reading .value inside the outer lazy means Koin resolves the view model on the first
            // access to viewModelLazy.value.
            FragmentViewModelLazy.createViewModelLazy(
                this,
                ScrollContainerViewModel::class, {
                    ownerProducer().viewModelStore
                }, {
                    KoinViewModelFactories.getViewModelFactory(
                        ownerProducer(),
                        ScrollContainerViewModel::class,
                        null,
                        parameters,
                        AndroidKoinScopeExt.getKoinScope(this)
                    )
                }).value
        }

    /**
     * Assigned in inflateContent, and any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScrollContainerBinding

    override fun screenViewModel(): BaseScreenViewModel =
        viewModelLazy.value

    /**
     * Header and footer presenters are appended after the base presenters only when their sections
     * exist.
     */
    override fun allPresenters(): List<ElementPresenter> {
        val viewModel = super.allPresenters().toMutableList()
        headerView?.let {
            viewModel.add(it)
        }
        footerView?.let {
            viewModel.add(it)
        }
        return viewModel
    }

    private var headerView: ElementPresenter? = null

    private var footerView: ElementPresenter? = null
    /**
     * screenModel must be a SectionedScreenModel, as newInstance ensures, or the casts below throw
     * ClassCastException.
     */
    override fun inflateContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = FragmentScrollContainerBinding.inflate(inflater, parent).apply {
            setHost(this@ScrollContainerFragment)
        }
        (screenModel as SectionedScreenModel).header?.let {
            headerView =
                presenterFactoryProvider.factory().createRevealInfo(
                    this,
                    it,
                    binding.headerContainer
                )
            viewModelLazy.value.headerParentView =
                headerView?.parentView
            binding.headerContainer.addView(headerView?.view)
        }
        (screenModel as SectionedScreenModel).content?.let {
            contentPresenter =
                presenterFactoryProvider.factory().createRevealInfo(
                    this,
                    it,
                    binding.contentContainer
                )
            // When the content presenter is a decorator, the wrapped presenter is the one checked
            // for sticky-view support.
            val stickyProvider =
                (contentPresenter as? AEDecoratorPresenter)?.decorated
                    ?: contentPresenter

            if (stickyProvider is StickyViewProvider) {
                (stickyProvider as? StickyViewProvider)
                    ?.createStickyView(null)?.let {
                        binding.stickyContainer.run {
                            // Keeps the left, top and right padding and replaces only the bottom
                            // padding with a dimension resource.
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                this@ScrollContainerFragment.resources.getDimensionPixelSize(
                                    2131165526
                                )
                            )
                            visibility = View.VISIBLE
                            addView(it)
                        }
                    }
            }
            // The content view is added before findScrollView runs, because that lookup searches
            // the container's children.
            binding.contentContainer.addView(createContentView(contentPresenter))
            findScrollView()?.let {
                it.setOnScrollChangeListener(
                    TitleVisibilityScrollListener(this)
                )
            }
        }
        (screenModel as SectionedScreenModel).footer?.let {
            footerView =
                presenterFactoryProvider.factory().createRevealInfo(
                    this,
                    it,
                    binding.footerContainer
                )
            viewModelLazy.value.footerParentView =
                footerView?.parentView
            binding.footerContainer.addView(footerView?.view)
        }
        return binding.root
    }

    /**
     * Header and footer are prepared before base setup and updated with true afterwards.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        headerView?.prepare()
        footerView?.prepare()
        super.setupContent(savedInstanceState)
        (headerView as? Updatable)?.update(true, null)
        (footerView as? Updatable)?.update(true, null)
    }

    // The scroll view is the content container's first child or, failing that,
    // the first child of the content presenter's view.
    private fun findScrollView(): ScrollContainerView? {

        // Returns null when neither candidate is a ScrollContainerView, and the callers then skip
        // the scroll work.
        return (binding.contentContainer.getChildAt(0)
                as? ScrollContainerView)
            ?: (contentPresenter?.view as? ViewGroup)?.getChildAt(0) as? ScrollContainerView
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Every other message type goes to the base handler.
        if (messageEvent.type == "focusType/offset") {
            context?.let { ctx ->
                messageEvent.value?.takeIf {
                    // A null value or a value of zero is ignored.
                    it.toInt() != 0
                }?.let {
                    val offset = it.toInt()
                    // Converts dp to pixels. For example, an offset of 16 at a density of 2.0
                    // gives 32 px.
                    val offsetValue = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        offset.toFloat(),
                        ctx.resources.displayMetrics
                    ).toInt()

                    this.run { findScrollView() }?.let {
                        // Posting defers the call until the view's message queue runs it, after
                        // any pending layout.
                        it.post {
                            it.read(0, offsetValue, 250, false)
                        }
                    }
                }
            }
        } else {
            super.onMessageEvent(messageEvent)
        }
    }

    companion object {

        // Shows the title once the content has scrolled past the header.
        fun onContentScrolled(
            fragment: ScrollContainerFragment,
            scrollView: ScrollContainerView,
            scrollY: Int
        ) {
            // The scroll position is compared with the header's height. With a header 120 px tall,
            // scrollY 100 sends null and scrollY 130 sends "show". With no header the limit is -1,
            // so any scrollY of 0 or more sends "show".
            val isTitleTextNotVisible =
                scrollY > ((fragment.headerView?.view?.height) ?: -1)
            // "show" is sent once the scroll passes the header; otherwise a null value is sent.
            fragment.messageBus().channel("MAIN")
                .send(
                    "SHOW_TITLE_KEY",
                    "show".takeIf { isTitleTextNotVisible },
                    null
                )
        }

        fun newInstance(
            model: SectionedScreenModel,
            style: ScreenStyle
        ): ScrollContainerFragment {
            // The model and style are set before the fragment is attached, because inflateContent
            // and the view model both read screenModel.
            val fragment = ScrollContainerFragment()
            fragment.screenModel = model
            fragment.screenStyle = style
            return fragment
        }
    }
}
