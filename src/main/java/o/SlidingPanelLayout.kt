/*
 * Lets the user drag a panel child (the imported content type) vertically over the other children
 * with a ViewDragHelper, resting it collapsed (only its header showing), anchored, expanded or
 * hidden. Measuring fixes the slide range and anchored height, layout places the panel from
 * slideOffset, and setPanelState or a drag release animates it, with computeScroll advancing each
 * frame. For each move, dispatchTouchEvent decides whether the panel or its scrollable list gets
 * the gesture, using the shared flags intercepting, horizontalSwipe and dragHelperDisabled. When
 * settling ends, the drag callback turns the final offset into a PanelState and notifies the
 * listener.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.core.widget.NestedScrollView
import app.ArrowView
import app.OpenableLinearLayout as PanelContentView

import hr.telleza.android.jimba.mUCI.sme.sk.R

class SlidingPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private var settling = false
    /**
     * Set by setPanelState and cleared when the helper goes idle; while true,
     * onViewDragStateChanged leaves previousState as setPanelState stored it.
     */
    private var animateNext = false

    private var contentPanel: PanelContentView? = null

    private var dragHandleView: View? = null
    private var anchorView: View? = null
    private var scrollableView: View? = null

    private var arrowView: ArrowView? = null

    /**
     * Fraction of slideRange the panel is raised: 0 collapsed, 1 expanded, anchorPoint in between,
     * and negative when hidden below the bottom edge.
     */
    var slideOffset = 0f

    private var initialTouchX: Float = 0f
    private var initialTouchY: Float = 0f
    private var lastY: Float = 0f

    /**
     * Content panel height minus header height: the distance in pixels between the collapsed and
     * expanded tops.
     */
    var slideRange = 0

    private var contentMeasuredHeight = -1
    /**
     * Bottom of the anchored area, kept as the panel top plus anchoredHeight while dragging.
     */
    var anchoredViewBottom = -1

    private var isHideable = true
    /**
     * Recomputed on each DOWN as "touch fell outside the content panel"; while true, onTouchEvent
     * skips the drag helper.
     */
    private var dragHelperDisabled = true
    /**
     * Overwritten in onLayout from anchoredHeight whenever a pendingPanelState is applied.
     */
    var anchorPoint = 0.45f
    private var horizontalSwipe = false

    /**
     * True while the scrollable child owns the current vertical gesture, so the drag helper is
     * kept out of it.
     */
    private var intercepting = false

    /**
     * Set on attach, detach and height change; the next onLayout then places the panel straight
     * from currentState instead of animating.
     */
    private var needsLayout = true

    var ignoreAnalyticsForNextCollapse = false
    var ignoreAnalyticsForNextAnchor = false

    private var dragHandleHeight = -1
    var anchoredHeight = -1
    /**
     * Applied, then cleared, at the end of the next onLayout, after the anchor point has been
     * recomputed.
     */
    var pendingPanelState: PanelState? = null

    var panelSlideListener: PanelSlideListener? = null
    inner class PanelHolder {
        private val panel = this@SlidingPanelLayout
    }
    private val panelRef = PanelHolder()

    private var previousState = DEFAULT_STATE
    private var currentState = DEFAULT_STATE.also { previousState = it }
    private val dragHelper: ViewDragHelper

    var panelState: PanelState
        get() = currentState
        set(state) = setPanelState(state, true)

    /**
     * Requests are ignored while disabled, while the user is dragging, or when the view has been
     * laid out with no content panel. Before the first layout only currentState is recorded, so
     * onLayout places the panel without animation. DRAGGING as a target does nothing.
     */
    fun setPanelState(state: PanelState, animate: Boolean = true) {
        if (!isEnabled || (!needsLayout && contentPanel == null) || currentState == PanelState.DRAGGING) {
            return
        }
        if (state == currentState) {
            return
        }
        if (needsLayout) {
            currentState = state
            return
        }
        previousState = currentState
        animateNext = animate
        // A hidden panel is GONE (set in the drag callback), so it is made VISIBLE and relaid out
        // before it can slide back.
        if (currentState == PanelState.HIDDEN) {
            contentPanel!!.setVisibility(0)
            requestLayout()
        }
        when (state) {
            PanelState.ANCHORED -> {
                // Anchoring happens only when the content panel allows opening; otherwise
                // previousState and animateNext are updated but nothing moves.
                if (contentPanel?.isOpeningEnabled == true) slideTo(anchorPoint).also {
                    measuredWidth / 2
                }
            }
            PanelState.COLLAPSED -> slideTo(0.0f)
            PanelState.EXPANDED -> slideTo(1.0f)
            PanelState.HIDDEN -> {
                // The pixel value works out to measuredHeight, so the offset is
                // -dragHandleHeight/slideRange. For example, height 1000, header 100 and range 700
                // give -100/700, about -0.14, which puts the panel top at the bottom edge.
                val newOffset: Float = slideOffsetForPx(this, measuredHeight - dragHandleHeight - (slideRange.toFloat() * 0.0f).toInt() + dragHandleHeight)
                slideTo(newOffset)
            }
            else -> {}
        }

    }
    init {
        val density: Float = context.resources.displayMetrics.density
        // Sensitivity 0.5 and a minimum fling velocity of 400 dp per second, scaled to pixels by
        // the screen density.
        dragHelper = ViewDragHelper.create(this, 0.5f, DragCallback()).apply { minVelocity = (density * 400.0f) }
        setWillNotDraw(false)
    }

    /**
     * Looks only at the first child, comparing its bounds clipped to the padding against this
     * view's edge values, and sets it INVISIBLE (4) or VISIBLE (0) from the result.
     */
    fun updateChildVisibility() {
        if (childCount == 0) {
            return
        }
        val left: Int = right
        val top: Int = top
        val right: Int = bottom
        val paddingLeft: Int = paddingLeft
        val paddingRight: Int = width - paddingRight
        val paddingTop: Int = paddingTop
        val paddingBottom: Int = height
        val child: View = getChildAt(0)
        val max: Int = Math.max(paddingLeft, child.left)
        val max2: Int = Math.max(paddingTop, child.top)
        val min: Int = Math.min(paddingRight, child.right)
        val min2: Int = Math.min(paddingBottom, child.bottom)
        child.setVisibility(if (max >= left && max2 >= right && min <= top && min2 <= 0) 4 else 0)
    }

    /**
     * Undoes updateChildVisibility before the panel moves, so children hidden as INVISIBLE show
     * again during drags and slides.
     */
    internal fun setAllChildrenVisible() {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility == 4) {
                child.setVisibility(0)
            }
        }
    }

    /**
     * The last child added that is of the panel content type becomes the panel; the other children
     * are laid out behind it.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is PanelContentView) {
            contentPanel = child
        }
    }

    /**
     * Header, panel and list views are fetched once, after inflation; the header sets
     * dragHandleHeight, the panel view adds to anchoredHeight, and the list is checked by
     * dispatchTouchEvent.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        contentPanel?.apply {
            arrowView = findViewById(R.id.arrow)
            dragHandleView = getHeaderView()
            anchorView = getPanelView()
            scrollableView = getListView()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        needsLayout = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        needsLayout = true
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val widthMode: Int = MeasureSpec.getMode(widthSpec)
        val widthSize: Int = MeasureSpec.getSize(widthSpec)
        val heightMode: Int = MeasureSpec.getMode(heightSpec)
        val heightSize: Int = MeasureSpec.getSize(heightSpec)
        // 1073741824 is MeasureSpec.EXACTLY; both dimensions must be exact.
        if (widthMode != 1073741824) {
            throw IllegalStateException("Width must have an exact value or MATCH_PARENT")
        }
        if (heightMode != 1073741824) {
            throw IllegalStateException("Height must have an exact value or MATCH_PARENT")
        }
        val childCount: Int = childCount
        if (childCount > 2) {
            throw IllegalStateException("Panel layout must have exactly 1 children!")
        }
        // Read before the children are measured in this pass, so the header's last measured height
        // is used (0 if it was never measured).
        dragHandleHeight = dragHandleView?.measuredHeight ?: 0
        // The non-null assertion makes a content panel child required; any non-VISIBLE panel is
        // treated as hidden.
        if (contentPanel!!.visibility != 0) {
            currentState = PanelState.HIDDEN
        }
        val availableHeight: Int = heightSize - paddingTop
        val availableWidth: Int = widthSize - paddingLeft - paddingRight
        var heightAccumulator = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val layoutParams = child.layoutParams as LayoutParams
            // Only the first child is skipped, and only when it is GONE; every later child is
            // measured whatever its visibility.
            if (child.visibility != 8 || i != 0) {
                // WRAP_CONTENT (-2) gets AT_MOST the available width, a fixed width gets EXACTLY
                // that width, and MATCH_PARENT (-1) gets EXACTLY the available width.
                val measuredWidthSpec: Int = if (layoutParams.width == -2) {
                    MeasureSpec.makeMeasureSpec(availableWidth, Int.MIN_VALUE)
                } else if (layoutParams.width != -1) {
                    MeasureSpec.makeMeasureSpec(layoutParams.width, 1073741824)
                } else {
                    MeasureSpec.makeMeasureSpec(availableWidth, 1073741824)
                }
                val measuredHeightSpec: Int = if (layoutParams.height == -2) {
                    MeasureSpec.makeMeasureSpec(availableHeight, Int.MIN_VALUE)
                } else if (layoutParams.weight > 0.0f && layoutParams.weight < 1.0f) {
                    MeasureSpec.makeMeasureSpec((availableHeight.toFloat() * layoutParams.weight).toInt(), 1073741824)
                } else {
                    MeasureSpec.makeMeasureSpec(if (layoutParams.height != -1) layoutParams.height else availableHeight, 1073741824)
                }
                child.measure(measuredWidthSpec, measuredHeightSpec)
                if (child === contentPanel) {
                    contentMeasuredHeight = contentPanel!!.measuredHeight
                    // For example, an 800 px panel with a 100 px header gives a slide range of
                    // 700.
                    slideRange = contentMeasuredHeight - dragHandleHeight

                } else {
                    // Non-panel children are summed; with the panel view's height this makes the
                    // anchored height that fixes anchorPoint in onLayout.
                    heightAccumulator += child.measuredHeight
                }

            }
        }
        anchoredHeight = heightAccumulator + (anchorView?.measuredHeight ?: 0)
        if (currentState == PanelState.HIDDEN) {
            slideOffset = slideOffsetForPx(this, measuredHeight - dragHandleHeight - (slideRange.toFloat() * 0.0f).toInt() + dragHandleHeight)
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingLeft: Int = paddingLeft
        val paddingTop: Int = paddingTop
        val childCount: Int = childCount
        if (needsLayout) {
            // Placement comes from the state with no animation; the listener is told with
            // analytics false and an accessibility window-state event (32) is sent.
            slideOffset = when (currentState) {
                PanelState.ANCHORED -> anchorPoint
                PanelState.EXPANDED -> {
                    panelSlideListener?.onPanelExpanded(false, previousState)
                    sendAccessibilityEvent(32)
                    1.0f
                }
                PanelState.HIDDEN -> slideOffsetForPx(this, measuredHeight - dragHandleHeight - (slideRange.toFloat() * 0.0f).toInt() + dragHandleHeight)
                else -> 0.0f.also {
                    anchoredViewBottom = measuredHeight - dragHandleHeight - (slideRange.toFloat() * 0.0f).toInt() + dragHandleHeight + anchoredHeight
                    panelSlideListener?.onPanelCollapsed(this, false, previousState)
                    sendAccessibilityEvent(32)
                }
            }
        }
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val layoutParams = child.layoutParams as LayoutParams
            // As in onMeasure, a GONE first child is skipped; a later GONE child is still laid
            // out, except during the first layout.
            if (child.visibility != 8 || (i != 0 && !needsLayout)) {
                val childHeight: Int = child.measuredHeight
                val newTop: Int = if (child === contentPanel) {
                    // The panel top is the collapsed top raised by offset times range; with height
                    // 1000, header 100 and range 700, offset 1 puts it at 200 and offset 0 at 900.
                    measuredHeight - dragHandleHeight - (slideOffset * slideRange).toInt()
                } else {
                    paddingTop
                }
                val leftMargin = layoutParams.leftMargin + paddingLeft
                child.layout(leftMargin, newTop, child.measuredWidth + leftMargin, newTop + childHeight)
            }

        }
        if (needsLayout) {
            updateChildVisibility()
        }
        val state = pendingPanelState
        if (state != null) {
            // This offset puts the panel top exactly at measuredHeight minus anchoredHeight; for
            // example, anchoredHeight 415, header 100 and range 700 give 0.45, and a top of 900 -
            // 315 = 585 = 1000 - 415.
            val calculatedAnchor = (anchoredHeight - dragHandleHeight).toFloat() / slideRange
            if (anchorPoint != calculatedAnchor) {
                anchorPoint = calculatedAnchor
            }
            if (state == currentState && state == PanelState.ANCHORED) {
                slideTo(anchorPoint)
            } else {
                // needsLayout is still true here, so on a first layout this only records the
                // state; the panel moves on a later layout.
                setPanelState(state)
            }
            pendingPanelState = null
        }
        needsLayout = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != oldh) needsLayout = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once the scrollable child has taken the gesture, the helper is cancelled and the
        // children keep receiving the events.
        if (intercepting) {
            dragHelper.cancel()
            return false
        } else {
            val action: Int = ev.action
            val x: Float = ev.x
            val y: Float = ev.y
            val abs = Math.abs(x - initialTouchX)
            val abs2 = Math.abs(y - initialTouchY)
            val touchSlop: Int = dragHelper.touchSlop
            // DOWN (0) resets the horizontal flag and records the start point that later moves are
            // measured against.
            if (action == 0) {
                horizontalSwipe = false
                initialTouchX = x
                initialTouchY = y
                return dragHelper.shouldInterceptTouchEvent(ev)
            } else if (action != 1) {
                return if (action != 2) {
                    if (action != 3) {
                        dragHelper.shouldInterceptTouchEvent(ev)
                    } else {
                        if (dragHelper.viewDragState == 1) {
                            dragHelper.processTouchEvent(ev)
                            true
                        } else {
                            dragHelper.shouldInterceptTouchEvent(ev)
                        }
                    }
                } else if (abs2 <= touchSlop || abs <= abs2) {
                    dragHelper.shouldInterceptTouchEvent(ev)
                } else {
                    // The flag then makes dispatchTouchEvent skip the panel for the rest of the
                    // gesture.
                    dragHelper.cancel()
                    horizontalSwipe = true
                    false
                }
            } else if (dragHelper.viewDragState == 1) {
                dragHelper.processTouchEvent(ev)
                return true
            } else {
                return dragHelper.shouldInterceptTouchEvent(ev)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action: Int = ev.action
        if (isEnabled) {
            // When opening is disabled, or after a horizontal swipe was detected, the panel takes
            // no part and events go straight to the children.
            if (contentPanel?.isOpeningEnabled != true || (horizontalSwipe && action != 0)) {
                dragHelper.cancel()
                return super.dispatchTouchEvent(ev)
            }
            val y: Float = ev.y
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        return super.dispatchTouchEvent(ev)
                    }
                    val deltaY: Float = y - lastY
                    lastY = y
                    // The start point is tested, not the current one: gestures that began outside
                    // the list take the normal intercept path.
                    if (isTouchOutsideView(scrollableView, initialTouchX, initialTouchY)) {
                        return super.dispatchTouchEvent(ev)
                    }
                    // Finger moving down: the list keeps the gesture while it is scrolled,
                    // otherwise the panel starts following the finger.
                    if (deltaY > 0.0f) {
                        // While the scrollable content is not at its top, it keeps the touch stream
                        val scrollY: Int? = when (val view = scrollableView) {
                            is NestedScrollView -> {
                                view.scrollY
                            }
                            is androidx.recyclerview.widget.RecyclerView -> {
                                if (view.childCount > 0 && view.adapter != null && view.layoutManager != null) {
                                    val child: View = view.getChildAt(0)
                                    val layoutManager = view.layoutManager!!
                                    // Estimated scroll distance, assuming rows of equal height:
                                    // for example, first visible position 3, row height 100 and
                                    // top -20 give 320; position 0 at top 0 gives 0.
                                    view.getChildLayoutPosition(child) * layoutManager.getDecoratedMeasuredHeight(child) - layoutManager.getDecoratedTop(child)
                                } else {
                                    null
                                }
                            }
                            else -> null
                        }
                        if (scrollY != null && scrollY > 0) {
                            intercepting = true
                            return super.dispatchTouchEvent(ev)
                        }
                        // Handing the gesture from the list to the panel: the children get a
                        // CANCEL copy, and the event is rewritten as DOWN so the drag helper
                        // starts a fresh drag.
                        if (intercepting) {
                            val evCopy = MotionEvent.obtain(ev)
                            evCopy.setAction(3)
                            super.dispatchTouchEvent(evCopy)
                            evCopy.recycle()
                            ev.setAction(0)
                        }
                        intercepting = false
                        return onTouchEvent(ev)
                    }
                    if (deltaY <= 0.0f) {
                        // Finger moving up while the panel is not fully expanded: the panel
                        // follows the finger.
                        if (slideOffset < 1.0f) {
                            intercepting = false
                            return onTouchEvent(ev)
                        }
                        // Fully expanded: any drag in progress is cancelled and the event becomes
                        // DOWN, so the list starts scrolling from here.
                        if (!intercepting && dragHelper.viewDragState == 1) {
                            dragHelper.cancel()
                            ev.setAction(0)
                        }
                        intercepting = true
                        return super.dispatchTouchEvent(ev)
                    }
                    return super.dispatchTouchEvent(ev)
                }
                // UP (1): an intercepted gesture aborts the helper, and the panel can be dragged
                // again on the next gesture.
                if (intercepting) { dragHelper.abort() }
                dragHelperDisabled = false
                return super.dispatchTouchEvent(ev)
            }
            intercepting = false
            lastY = y
            dragHelperDisabled = isTouchOutsideView(contentPanel as View, ev.x, y)
            return super.dispatchTouchEvent(ev)
        } else {
            dragHelper.cancel()
            return super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Exceptions from the helper are caught, and the event is then reported as not handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!isEnabled || dragHelperDisabled) { super.onTouchEvent(event) }
        else {
            try {
                dragHelper.processTouchEvent(event)
                true
            } catch (unused: Exception) {
                false
            }
        }
    }

    /**
     * x and y are relative to this layout and are moved to screen coordinates before the test;
     * right and bottom edges count as outside, and a null view is always outside.
     */
    private fun isTouchOutsideView(view: View?, x: Float, y: Float): Boolean {
        if (view == null) {
            return true
        } else {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val contentLocation = IntArray(2)
            getLocationOnScreen(contentLocation)
            val absX = x + contentLocation[0].toFloat()
            val absY = y + contentLocation[1].toFloat()
            val left = location[0]
            val right = location[0] + view.width
            val top = location[1]
            val bottom = location[1] + view.height
            return absX < left.toFloat() || absX >= right.toFloat()
                    || absY < top.toFloat()
                    || absY >= bottom.toFloat()
        }
    }

    /**
     * Returns false when disabled, when there is no panel, or when the helper reports it is
     * already at the target. On true, children are made visible and computeScroll runs on the next
     * animation frame.
     */
    private fun slideTo(offset: Float): Boolean {
        return if (!isEnabled || contentPanel == null) {
            false
        }
        else {
            // For example, offset 0.45 with height 1000, header 100 and range 700 targets a top of
            // 900 - 315 = 585.
            val newTop: Int = measuredHeight - dragHandleHeight - (offset * slideRange).toInt()
            if
                (dragHelper.smoothSlideViewTo(contentPanel as View, contentPanel!!.getLeft(), newTop))
            {
                setAllChildrenVisible()
                ViewCompat.postInvalidateOnAnimation(this)
                true
            }
            else { false }
        }
    }

    override fun computeScroll() {
        // Advances the settle animation by one frame and keeps asking for frames until it ends;
        // disabling the view aborts it.
        if (dragHelper.continueSettling(true)) {
            if (!isEnabled) {
                dragHelper.abort()
            } else {
                ViewCompat.postInvalidateOnAnimation(this)
            }
        }
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams()
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        // Only this class's LayoutParams are accepted, since onMeasure and onLayout cast to it and
        // read its margins and weight.
        return p is LayoutParams && super.checkLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        private val panel = this@SlidingPanelLayout

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the content panel can be captured, and never during a horizontal swipe.
            return !isHorizontalSwipe(panel) && child == contentPanelOf(panel)
        }

        override fun onViewDragStateChanged(state: Int) {
            // Runs only when the helper becomes idle (0), turning the final offset into a state.
            // Only exact 1 or 0 give EXPANDED or COLLAPSED, a negative offset gives HIDDEN (panel
            // set GONE), and any other offset gives ANCHORED.
            if (dragHelperOf(panel).viewDragState == 0) {
                slideOffset = slideOffsetForPx(panel, contentPanelOf(panel)!!.top)
                if (slideOffset == 1.0f) {
                    if (panelStateOf(panel) != PanelState.EXPANDED) {
                        updateChildVisibility()
                        setPanelStateRaw(panel, PanelState.EXPANDED)
                        panelSlideListener?.onPanelExpanded(true, previousState)
                        sendAccessibilityEvent(32)
                    }
                } else if (slideOffset == 0.0f) {
                    setSettling(panel, false)
                    if (panelStateOf(panel) != PanelState.COLLAPSED) {
                        setPanelStateRaw(panel, PanelState.COLLAPSED)
                        panelSlideListener?.onPanelCollapsed(panel, !ignoreAnalyticsForNextCollapse, previousState)
                        sendAccessibilityEvent(32)
                        // The analytics flags suppress analytics for one notification and are then
                        // cleared.
                        ignoreAnalyticsForNextCollapse = false
                    }
                } else if (slideOffset < 0.0f) {
                    setPanelStateRaw(panel, PanelState.HIDDEN)
                    contentPanelOf(panel)!!.visibility = 8
                    sendAccessibilityEvent(32)
                } else if (panelStateOf(panel) != PanelState.ANCHORED) {
                    setSettling(panel, true)
                    updateChildVisibility()
                    arrowViewOf(panel)?.arrowRatio = 0.0f
                    setPanelStateRaw(panel, PanelState.ANCHORED)
                    panelSlideListener?.onPanelAnchored(!ignoreAnalyticsForNextAnchor, previousState)
                    sendAccessibilityEvent(32)
                    ignoreAnalyticsForNextAnchor = false
                }
                // After a setPanelState animation, previousState keeps the state stored before
                // that call; after a user drag it becomes the state just reached.
                if (!isAnimateNext(panel)) {
                    setPreviousState(panel, panelStateOf(panel))
                }
                clearAnimateNext(panel)
            }
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            panel.setAllChildrenVisible()
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            applyDragPosition(panel, top)
            panel.invalidate()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Screen y grows downward, so a negative yvel is an upward fling. Above the anchor the
            // next stop up is fully expanded, otherwise the anchor.
            val nextAnchor: Float = if (slideOffset > anchorPoint) {
                1.0f
            } else {
                anchorPoint
            }
            val newTop: Int = if (-yvel > 0.0f) {
                offsetForSlide(panel, nextAnchor)
            } else if (-yvel < 0.0f && slideOffset >= anchorPoint) {
                offsetForSlide(panel, anchorPoint)
            } else if (isHideable(panel) && -yvel < 0.0f && slideOffset < anchorPoint) {
                panelSlideListener
                offsetForSlide(panel, 0.0f)
            } else if (slideOffset >= (1.0f + anchorPoint) / 2.0f) {
                offsetForSlide(panel, nextAnchor)
            } else if (anchorPoint == 1.0f && slideOffset >= 0.5f) {
                offsetForSlide(panel, nextAnchor)
            } else if (slideOffset >= anchorPoint) {
                offsetForSlide(panel, anchorPoint)
            } else if (slideOffset >= anchorPoint / 2.0f) {
                offsetForSlide(panel, anchorPoint)
            } else {
                offsetForSlide(panel, 0.0f)
            }
            dragHelperOf(panel).settleCapturedViewAt(releasedChild.left, newTop)
            panel.invalidate()
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return panel.slideRange
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Keeps the top between fully expanded and collapsed (or the anchor when not
            // hideable), so a drag never reaches the hidden position; with height 1000, header 100
            // and range 700 that is 200 to 900.
            return Math.min(Math.max(top, offsetForSlide(panel, 1.0f)), offsetForSlide(panel, if (isHideable(panel)) 0.0f else anchorPoint))
        }
    }

    companion object {
        private val DEFAULT_STATE = PanelState.COLLAPSED

        private fun setSettling(panel: SlidingPanelLayout, value: Boolean) {
            panel.settling = value
        }

        private fun isAnimateNext(panel: SlidingPanelLayout): Boolean {
            return panel.animateNext
        }

        private fun setPanelStateRaw(panel: SlidingPanelLayout, state: PanelState) {
            panel.currentState = state
        }

        private fun isHorizontalSwipe(panel: SlidingPanelLayout): Boolean {
            return panel.horizontalSwipe
        }

        private fun contentPanelOf(panel: SlidingPanelLayout): PanelContentView? {
            return panel.contentPanel
        }

        private fun isHideable(panel: SlidingPanelLayout): Boolean {
            return panel.isHideable
        }

        private fun panelStateOf(panel: SlidingPanelLayout): PanelState {
            return panel.currentState
        }

        private fun clearAnimateNext(panel: SlidingPanelLayout) {
            panel.animateNext = false
        }

        private fun arrowViewOf(panel: SlidingPanelLayout): ArrowView? {
            return panel.arrowView
        }

        private fun setPreviousState(panel: SlidingPanelLayout, state: PanelState) {
            panel.previousState = state
        }

        private fun dragHelperOf(panel: SlidingPanelLayout): ViewDragHelper {
            return panel.dragHelper
        }

        /**
         * Inverse of slideOffsetForPx: turns an offset into the panel's top in pixels.
         */
        private fun offsetForSlide(panel: SlidingPanelLayout, offset: Float): Int {
            return panel.measuredHeight - panel.dragHandleHeight - (offset * panel.slideRange).toInt()
        }

        private fun slideOffsetForPx(panel: SlidingPanelLayout, px: Int): Float {
            // The multiplied term is always 0, so this is (measuredHeight - dragHandleHeight - px)
            // / slideRange; px 585 gives 315/700 = 0.45.
            return (panel.measuredHeight - panel.dragHandleHeight - (panel.slideRange.toFloat() * 0.0f).toInt() - px).toFloat() / panel.slideRange
        }

        private fun applyDragPosition(panel: SlidingPanelLayout, top: Int) {
            // Visible height of the panel, measured from its top to the bottom of the layout.
            val topBound = panel.measuredHeight - top
            panel.slideOffset = (panel.measuredHeight - panel.dragHandleHeight - (panel.slideRange.toFloat() * 0.0f).toInt() - top).toFloat() / panel.slideRange
            setPanelStateRaw(panel, PanelState.DRAGGING)
            panel.anchoredViewBottom = top + panel.anchoredHeight
            val arrowDelta: Float
            // The arrow ratio runs from 1 with only the header showing to 0 at the anchored
            // height, then towards -1 as the top nears 0. With height 1000, anchored 415 and
            // header 100, top 900 gives 1, top 585 gives 0, and top 200 gives about -0.66.
            if (topBound <= panel.anchoredHeight) {
                val dragRatio: Float = (topBound - panel.dragHandleHeight).toFloat() / (panel.anchoredHeight.toFloat() - panel.dragHandleHeight)
                arrowDelta = 1.0f - dragRatio
            } else {
                val dragRatio: Float = top.toFloat() / (panel.measuredHeight.toFloat() - panel.anchoredHeight.toFloat())
                arrowDelta = dragRatio - 1.0f
            }
            panel.arrowView?.arrowRatio = arrowDelta
            panel.panelSlideListener?.onPanelSlide(panel)
        }
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {
        companion object {

            private val ATTRS = intArrayOf(android.R.attr.layout_weight)
        }

        var weight = 0f

        /**
         * Without attributes, a child fills both width and height (-1 is MATCH_PARENT).
         */
        constructor() : super(-1, -1)

        constructor(p: ViewGroup.LayoutParams) : super(p)

        /**
         * Reads android:layout_weight, which onMeasure uses as a height fraction when it is
         * between 0 and 1.
         */
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            val a = context.obtainStyledAttributes(attrs, ATTRS)
            weight = a.getFloat(0, 0.0f)
            a.recycle()
        }
    }

    /**
     * Slide events come on every drag step. The state callbacks come when a layout places the
     * panel or when settling ends, with analytics false for layout placements or when the matching
     * ignore flag was set.
     */
    interface PanelSlideListener {
        fun onPanelSlide(panel: SlidingPanelLayout)
        fun onPanelCollapsed(panel: SlidingPanelLayout, analytics: Boolean, previousState: PanelState)
        fun onPanelExpanded(analytics: Boolean, previousState: PanelState)
        fun onPanelAnchored(analytics: Boolean, previousState: PanelState)
    }

    enum class PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        /**
         * Held only between the first drag step and the helper going idle; setPanelState ignores
         * calls in this state.
         */
        DRAGGING
    }
}
