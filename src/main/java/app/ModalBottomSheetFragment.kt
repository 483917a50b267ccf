/*
 * Shows a full-screen modal bottom sheet whose screens are built from the fragment's state, with a
 * peek height that grows as each piece is laid out. onCreateDialog inflates the sheet layout and
 * sets up the BottomSheetBehavior. It then adds the main screen, an optional secondary screen and
 * an optional bottom view pinned to the dialog's bottom edge, and subscribes to view-model
 * results. Each global-layout listener adds its measured height to the shared contentOffset and
 * reapplies it as peekHeight. Back press, cancel and the hidden sheet state all lead to
 * dismissFromCallback.
 */
package app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlin.collections.toMutableList
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ModalBottomSheetFragment : BaseBottomSheetFragment<ActivityHolderState, ModalArgs>() {
    /**
     * The view model is built with the fragment's state, so state must be set (as newInstance
     * does) before onCreateDialog first reads viewModel.
     */
    override val viewModel: ModalViewModel by viewModel { parametersOf(state) }
    lateinit var binding: SheetBinding
    private val revealFactory: RevealFactory by inject()
    /**
     * Reveal info of the main screen created in onCreateDialog.
     */
    private var bottomRevealInfo: RevealInfo? = null
    /**
     * Reveal info of the optional bottom view, set only when the state has bottom content.
     */
    private var extraRevealInfo: RevealInfo? = null
    // view of the bottom content, only set when the state has one
    private lateinit var parentContainerView: View
    /**
     * Running sum in pixels of the header, main content and bottom view heights. It is used as the
     * peek height and as the slide distance of the bottom view; for example 100 + 400 + 136 gives
     * 636.
     */
    private var contentOffset = 0

    /**
     * Builds a new list on each read, appending the main and then the bottom reveal info after the
     * base class entries when they exist.
     */
    override val contextualState: List<RevealInfo>
        get() = super.contextualState.toMutableList().apply {
            bottomRevealInfo?.let { add(it) }
            extraRevealInfo?.let { add(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the dialog be cancelled, which reaches onCancel and so dismissFromCallback.
        isCancelable = true
    }

    /**
     * No separate content view is given because onCreateDialog builds the whole view tree itself.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = context!!
        val dialog = object : FullScreenDialog(ctx, theme) {
            // Back press skips the default cancel and takes the same dismiss path as a hidden
            // sheet.
            override fun onBackPressed() = dismissFromCallback()
        }

        dialog.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Makes the dialog window fill the screen and draw behind the system bars.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_modal, null, false)
        binding.setViewModel(viewModel)
        dialog.setContentView(binding.root)
        // Starts the drag handle arrow at ratio 0; onSlide changes it once the sheet moves at or
        // above its peek.
        binding.dragHandle.setArrowRatio(0.0f)

        // After setContentView the binding root sits in the sheet view whose CoordinatorLayout
        // params hold the BottomSheetBehavior, and the casts rely on that structure.
        val coordinatorLayout = binding.root.parent as ViewGroup
        coordinatorLayout.setBackgroundResource(R.drawable.bg_adaptive_screen_modal)
        val layoutParams = coordinatorLayout.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = layoutParams.behavior as BottomSheetBehavior<*>
        // The sheet starts expanded only when the state asks for it; otherwise the behavior's
        // default state applies.
        if (state.isExpanded) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        behavior.setBottomSheetCallback(sheetCallback)


        screenFactoryProvider.factory().createScreen(this, state.content as ScreenDescriptor, binding.container).also {
            bottomRevealInfo = it
            viewModel.contentParentView = it.parentView
            bottomRevealInfo?.animate()
            binding.container.addView(bottomRevealInfo?.view)
            // need to wait for view to be laid out to determine size
            bottomRevealInfo?.view?.apply {
                // Registers a one-shot listener that removes itself on the first layout, so the
                // content height is added to contentOffset only once and not on every layout pass.
                fun expand(view: View, behavior: BottomSheetBehavior<*>) = viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        contentOffset += view.measuredHeight
                        behavior.peekHeight = contentOffset
                    }
                })
                expand(this, behavior)
            }
        }

        // The header adds its height the same way; because the listeners fire in layout order,
        // each one adds to whatever total the others have already reached.
        binding.header.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.header.viewTreeObserver.removeOnGlobalLayoutListener(this)
                contentOffset += binding.header.measuredHeight
                behavior.peekHeight = contentOffset
            }

        })

        // The secondary screen goes into the same container, but its height is never added to the
        // peek height.
        state.secondaryContent?.let {
            secondaryRevealInfo = screenFactoryProvider.factory().createScreen(this, it, binding.container)
            binding.container.addView(secondaryRevealInfo?.view)
        }
        state.bottomContent?.let { id ->
            val coordLayout = dialog.findViewById<FrameLayout>(R.id.container)
            // No bottom view is added if the dialog has no view with the container id.
            coordLayout?.let { dialogContainer ->
                revealFactory.createRevealInfo(this, id, coordinatorLayout).also {
                    extraRevealInfo = it
                    viewModel.bottomParentView = it.parentView
                    extraRevealInfo?.animate()
                    // This is the only place parentContainerView is assigned, which is why onSlide
                    // checks isInitialized first.
                    parentContainerView = extraRevealInfo?.view!!

                    // Wraps the bottom view in a frame with bottom gravity so it stays at the
                    // dialog's bottom edge instead of moving with the sheet's content.
                    val bottomFrame = FrameLayout(extraRevealInfo?.view!!.context).apply {
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            gravity = Gravity.BOTTOM
                        }
                        addView(parentContainerView)
                    }
                    dialogContainer.addView(bottomFrame)
                    // need to wait for view to be laid out to determine size
                    parentContainerView.apply {
                        fun expand(view: View, behavior: BottomSheetBehavior<*>) = viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val params = parentContainerView.layoutParams as FrameLayout.LayoutParams
                                // Margins are counted as well: a 120 px view with 8 px top and
                                // bottom margins adds 136 px to both the peek height and the
                                // container's bottom padding.
                                val extraHeight = view.measuredHeight + params.topMargin + params.bottomMargin
                                contentOffset += extraHeight
                                behavior.peekHeight = contentOffset
                                // keep the content clear of the bottom view
                                binding.container.setPaddingRelative(
                                        coordinatorLayout.paddingStart,
                                        coordinatorLayout.paddingTop,
                                        coordinatorLayout.paddingEnd,
                                        coordinatorLayout.paddingBottom + extraHeight)
                                // Reassigning the params requests another layout with the new
                                // padding in place.
                                parentContainerView.layoutParams = params
                            }
                        })
                        expand(this, behavior)
                    }
                }
            }
        }

        // Each event is consumed once: handled is set before the value is used, so a later
        // delivery of the same event passes null and nothing is reported.
        viewModel.results.eventBus.subscribe(this, object : ModalEventListener<ResultEvent<ScreenResult>> {
            override fun onEvent(event: ResultEvent<ScreenResult>?) {
                event?.let {
                    val r = if (!it.handled) {
                        it.handled = true
                        it.value
                    } else null

                    r?.let {
                        onStateResult(it)
                    }
                }
            }
        })
        requireActivity()
        onBackPressedDispatcher

        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissFromCallback()
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(nestedScrollView: View, newState: Int) {
            when (newState) {
                // Hiding dismisses the fragment, and expanding reports expandResult each time the
                // sheet reaches the expanded state.
                BottomSheetBehavior.STATE_HIDDEN -> dismissFromCallback()
                BottomSheetBehavior.STATE_EXPANDED -> {
                    state.expandResult?.let { data ->
                        onStateResult(data)
                    }
                }
            }
        }

        override fun onSlide(sheet: View, slideOffset: Float) {
            when {
                // A negative offset means the sheet is below its peek height, so the bottom view
                // is pushed down by the same fraction of contentOffset: with 636 and -0.5 it moves
                // 318 px.
                slideOffset < 0 -> {
                    if (this@ModalBottomSheetFragment::parentContainerView.isInitialized) {
                        parentContainerView.translationY = contentOffset.toFloat() * abs(slideOffset)
                    }
                }

                else -> {
                    // At or above the peek height, the arrow ratio is the negated offset (0.5
                    // gives -0.5) and the bottom view returns to its resting position.
                    binding.dragHandle.setArrowRatio(-slideOffset)
                    if (this@ModalBottomSheetFragment::parentContainerView.isInitialized) {
                        parentContainerView.translationY = 0f
                    }
                }
            }
        }
    }

    /**
     * Runs the dismiss helper on the root view, then pops the fragment back stack, and only after
     * that reports the state's dismissResult if it has one.
     */
    private fun dismissFromCallback() {
        DismissHelper.dismissWith(context, binding.root)
        fragmentManager?.popBackStack()
        state.dismissResult?.let { data ->
            onStateResult(data)
        }
    }

    companion object {
        /**
         * Sets state and args on a new fragment so both exist before the view model and dialog
         * read them.
         */
        fun newInstance(state: ActivityHolderState, args: ModalArgs) = ModalBottomSheetFragment().also {
            it.state = state
            it.args = args
        }
    }
}
