/*
 * Draws a row of page dots with a wider rounded indicator on the current page of a
 * ViewPagerWrapper, and slides the row sideways when there are more pages than fit. Assigning
 * viewPagerWrapper registers this view for scroll, scroll-state and data-set callbacks.
 * onPageScrolled, onPageSelected and onPageScrollStateChanged update currentPosition, the visible
 * window firstVisible..lastVisible and the strip origin stripOffset, then invalidate so onDraw
 * renders from those fields. stripOffset holds Int.MIN_VALUE until onMeasure places it with
 * stripStartX, and onDataSetChanged resets it to that value. Strip shifts are animated by a
 * ValueAnimator that rewrites stripOffset on each frame.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Sizes and colours come from R.styleable.SlidingDotsView; in edit mode they are not read, so
 * every size stays zero and nothing visible is drawn.
 */
class SlidingDotsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    View(context, attrs, defStyleAttr), ViewPagerWrapper.OnPageScrollListener, ViewPagerWrapper.OnDataSetChangedListener,
    ViewPagerWrapper.OnPageScrollStateListener {

    /**
     * Page the indicator sits on; during a drag it can differ from the wrapper's current item
     * until scrolling goes idle.
     */
    private var currentPosition = 0
    private var scrollState = 0
    /**
     * Holds STATIC_STATE, FIRST_PAGE_SETTLING_STATE or LAST_PAGE_SETTLING_STATE; onPageScrolled
     * sets it and onDraw uses it to choose the indicator geometry.
     */
    private var settlingState = 0
    /**
     * Offset from the previous onPageScrolled call; onDraw uses it as the blend fraction, and
     * onPageScrolled compares against it to detect a reversed drag.
     */
    private var lastOffset = 0f
    var viewPagerWrapper: ViewPagerWrapper<*, *, *, *, *>? = null
        set(wrapper) {
            // Listeners are removed from the previous wrapper before the null check, so assigning
            // null detaches the old wrapper's callbacks and then throws IllegalStateException,
            // leaving the field unchanged.
            field?.removePageScrollListener(this)
            field?.removeDataSetChangedListener(this)
            try {
                field?.removePageScrollStateListener(this)
            } catch (e: Exception) {
            }
            checkNotNull(wrapper) { "ViewPager does not have adapter instance." }
            field = wrapper
            wrapper.addPageScrollStateListener(this)
            wrapper.addDataSetChangedListener(this)
            wrapper.setPageScrollListener(this)
            requestLayout()
            invalidate()
            // Runs after the field is set because it clamps against the new wrapper's page count.
            clampVisibleCount()
        }

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Same colour as indicatorPaint, but its own alpha lets the overlay fade without changing the
     * main indicator.
     */
    private val secondaryIndicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Int.MIN_VALUE means the strip has not been placed yet; onMeasure and onPageSelected test for
     * it.
     */
    private var stripOffset = Int.MIN_VALUE
    /**
     * Starts equal to ACTION_NOOP.
     */
    private var pendingAction = 2002
    private var dotRadius = 0F
    private var dotSpacing = 0F
    private var animator: ValueAnimator? = null
    /**
     * Runs from 1 toward 0 while a strip animation moves from its start value to its end value.
     */
    private var animationFraction = 0F
    private var visibleCount = 0
    /**
     * Keeps the attribute value, so visibleCount can be clamped again whenever the page count
     * changes.
     */
    private var configuredVisibleCount = 0
    /**
     * Number of extra dots drawn beyond each end of the visible window.
     */
    private var edgeCount = 0
    private var indicatorWidth = 0F
    private var indicatorHeight = 0F
    /**
     * firstVisible and lastVisible are inclusive page indices of the visible window.
     */
    private var firstVisible = 0
    private var lastVisible = 0

    init {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SlidingDotsView, defStyleAttr, 0
            )
            dotPaint.style = Paint.Style.FILL
            dotPaint.color = typedArray.getColor(R.styleable.SlidingDotsView_dotColor, Color.TRANSPARENT)
            indicatorPaint.style = Paint.Style.FILL
            indicatorPaint.color = typedArray.getColor(
                R.styleable.SlidingDotsView_indicatorColor,
                Color.TRANSPARENT
            )
            secondaryIndicatorPaint.color =
                typedArray.getColor(R.styleable.SlidingDotsView_indicatorColor, Color.TRANSPARENT)
            dotRadius = typedArray.getDimension(R.styleable.SlidingDotsView_dotRadius, 0f)
            dotSpacing = typedArray.getDimension(R.styleable.SlidingDotsView_dotSpacing, 0f)
            visibleCount = typedArray.getInteger(R.styleable.SlidingDotsView_visibleDotCount, 0)
            configuredVisibleCount = visibleCount
            edgeCount = typedArray.getInteger(R.styleable.SlidingDotsView_edgeDotCount, 0)
            indicatorWidth = typedArray.getDimension(
                R.styleable.SlidingDotsView_indicatorWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics)
            )
            // By default the indicator is as tall as a dot's diameter.
            indicatorHeight = typedArray.getDimension(R.styleable.SlidingDotsView_indicatorHeight, dotRadius * 2)
            typedArray.recycle()
            firstVisible = 0
            // With visibleCount 0 this gives -1, an empty window.
            lastVisible = visibleCount - 1
        }
    }

    /**
     * Left and right padding are never less than dotSpacing; onMeasure and stripStartX lay out the
     * strip with these values.
     */
    override fun getPaddingLeft(): Int = super.getPaddingLeft().toFloat().coerceAtLeast(dotSpacing)
        .toInt()

    override fun getPaddingRight(): Int = super.getPaddingRight().toFloat().coerceAtLeast(dotSpacing)
        .toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        viewPagerWrapper?.run {
            val count = getCount()
            // With zero or one page nothing is drawn, not even the indicator.
            if (count == 0 || count == 1) return
            // The 1px margin matches the (dotRadius + 1) * 2 height that onMeasure requests.
            val dotCenterY = paddingTop + dotRadius + 1f
            val numberOfDots = count

            // Draw dots.
            if (dotPaint.alpha != 0) {
                for (page in 0 until numberOfDots) {
                    // Pages are visited left to right, so once one lies past the widened window
                    // the loop can stop.
                    if (page < firstVisible - edgeCount) continue else if (page > lastVisible + edgeCount) break
                    // Dots after the selected one are shifted by the extra width of the indicator.
                    val realIndicatorWidth =
                        if (page < currentPosition || page == currentPosition && settlingState != 1000) 0f else (indicatorWidth - dotRadius * 2)
                    // Each slot is one diameter plus dotSpacing wide. Example: stripOffset 10,
                    // radius 4, spacing 8 gives a slot of 16, so page 3 unshifted is at 10 + 48 =
                    // 58.
                    val cx = stripOffset + page * (dotRadius * 2 + dotSpacing) + realIndicatorWidth

                    // Dots whose centre falls outside the view's width are not drawn.
                    if (cx < 0 || cx > width) {
                        continue
                    }
                    var realDotRadius = dotRadius
                    // Shrink the outermost visible dots.
                    if (abs(page - currentPosition) > 1) {
                        if (RangeUtils.isInRange(page, 1, (viewPagerWrapper?.getCount() ?: 0) - 1, true, false)) {
                            if (page == firstVisible || page == lastVisible) {
                                realDotRadius = dotRadius / 2
                            }
                        }
                    }
                    canvas.drawCircle(cx, dotCenterY, realDotRadius, dotPaint)
                }
            }

            var isScrolling = false
            val fraction = lastOffset
            var blendFraction = 1f
            val mode = settlingState

            val leftX: Float
            val rightX: Float
            var leftOverlayX: Float
            var rightOverlayX: Float
            var rightOverlayAlpha = 0f

            // Left edge of the indicator: the current slot's centre minus one radius.
            val position = stripOffset + (dotRadius * 2 + dotSpacing) * currentPosition - dotRadius
            when (mode) {
                // The right edge stays at position + indicatorWidth while the left edge moves
                // right as the offset grows. The overlay starts one slot to the left and shrinks
                // and fades with 1 - fraction. Example, fraction 0.75: the main indicator is 0.75
                // * width wide at alpha 191; the overlay is 0.25 * width at alpha 63.
                FIRST_PAGE_SETTLING_STATE -> {
                    isScrolling = true
                    rightOverlayAlpha = 1 - fraction
                    rightX = position + indicatorWidth
                    leftOverlayX = position - dotSpacing - dotRadius * 2
                    leftX = rightX - indicatorWidth * fraction
                    rightOverlayX = indicatorWidth * rightOverlayAlpha + leftOverlayX
                    blendFraction = fraction
                }
                // The main indicator keeps its left edge and shrinks to (1 - fraction) * width as
                // it fades. The overlay's right edge sits one slot past the indicator, and the
                // overlay grows leftward to fraction * width as it becomes opaque.
                LAST_PAGE_SETTLING_STATE -> {
                    isScrolling = true
                    blendFraction = 1 - fraction
                    rightOverlayX = dotRadius * 2 + (position + indicatorWidth + dotSpacing)
                    rightOverlayAlpha = fraction
                    leftOverlayX = rightOverlayX - indicatorWidth * fraction
                    rightX = indicatorWidth * blendFraction + position
                    leftX = position
                }
                else -> {
                    //静态情况
                    leftX = position
                    rightX = leftX + indicatorWidth
                    leftOverlayX = leftX
                    rightOverlayX = leftOverlayX
                }
            }

            // In the static case blendFraction stays 1, so the indicator is fully opaque.
            indicatorPaint.alpha = (blendFraction * 255).toInt()
            canvas.drawRoundRect(
                leftX,
                dotCenterY + indicatorHeight / 2,
                rightX,
                dotCenterY - indicatorHeight / 2,
                dotRadius,
                dotRadius,
                indicatorPaint
            )

            if (isScrolling) {
                // Draw the second indicator that fades while settling.
                secondaryIndicatorPaint.alpha = (rightOverlayAlpha * 255).toInt()
                canvas.drawRoundRect(
                    leftOverlayX,
                    dotCenterY + indicatorHeight / 2,
                    rightOverlayX,
                    dotCenterY - indicatorHeight / 2,
                    dotRadius,
                    dotRadius,
                    secondaryIndicatorPaint
                )
            }
        }
    }

    /**
     * Resetting to the sentinel makes the next onMeasure recompute the strip origin.
     */
    override fun onDataSetChanged() {
        stripOffset = Int.MIN_VALUE
        requestLayout()
        invalidate()
    }

    /**
     * Example: configured 5 with 3 pages gives visibleCount 3 and caps lastVisible at 2;
     * firstVisible is not changed.
     */
    private fun clampVisibleCount() {
        visibleCount = configuredVisibleCount.coerceAtMost(viewPagerWrapper?.getCount() ?: 0)
        lastVisible = lastVisible.coerceAtMost(visibleCount - 1)
    }

    private fun animateTo(fromValue: Int, toValue: Int) {
        // Ending a running animation fires its onAnimationEnd, which snaps stripOffset to that
        // animation's target. Callers read fromValue before this call, so the new animation still
        // starts from the mid-flight value.
        animator?.run {
            if (isRunning) end()
        }
        animator = ValueAnimator.ofInt(fromValue, toValue)

        animator?.apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Example: from 100 to 84 at value 92 gives (92 - 84) / (100 - 84) = 0.5.
                animationFraction = (value - toValue).toFloat() / (fromValue - toValue)
                stripOffset = value
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // On completion the strip lands exactly on the target, because animated ints
                    // can stop short of it.
                    pendingAction = ACTION_NOOP
                    stripOffset = toValue
                    animationFraction = 0f
                    invalidate()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Moves the window so currentPosition is at least visibleCount / 2 pages from the edge it came
     * too close to, clamped to the page range. Example: visibleCount 5, 10 pages, window 0..4,
     * current 3: 4 - 3 < 2, so lastVisible becomes min(5, 9) = 5 and firstVisible becomes 1.
     */
    private fun updateVisibleRange() {
        viewPagerWrapper?.getCount()
        when {
            lastVisible - currentPosition < visibleCount / 2 -> {
                lastVisible = min(currentPosition + visibleCount / 2, (viewPagerWrapper?.getCount() ?: 0) - 1)
                firstVisible = lastVisible - (visibleCount - 1)
            }
            currentPosition - firstVisible < visibleCount / 2 -> {
                firstVisible = max(currentPosition - visibleCount / 2, 0)
                lastVisible = firstVisible + visibleCount - 1
            }
        }
        adjustStripOffset(firstVisible, lastVisible)
    }

    private fun moveTo(position: Int) {
        currentPosition = position
        val oldFirstVisible = firstVisible
        val oldLastVisible = lastVisible
        updateVisibleRange()
        // The offset is checked against the window from before the move, as well as against the
        // new one inside updateVisibleRange.
        adjustStripOffset(oldFirstVisible, oldLastVisible)
        invalidate()
    }

    private fun adjustStripOffset(oldFirstVisible: Int, oldLastVisible: Int) {
        // Nothing moves unless currentPosition is outside the window. The shift counts the skipped
        // slots past the adjacent one, plus the indicator width. Example: window 2..6, current 0,
        // slot 16, indicator 32 gives +16 + 32 = 48.
        if (currentPosition !in oldFirstVisible..oldLastVisible) {
            stripOffset = if (currentPosition < oldFirstVisible) {
                stripOffset + ((oldFirstVisible - currentPosition - 1) * (dotRadius * 2 + dotSpacing)).toInt() + indicatorWidth.toInt()
            } else {
                stripOffset - ((currentPosition - oldLastVisible - 1) * (dotRadius * 2 + dotSpacing)).toInt() - indicatorWidth.toInt()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredWidth: Int
        var measuredHeight: Int

        // Viewpager width is not MATCH_PARENT?
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        measuredWidth = widthSpecSize
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            // Calculate width of dots.
            viewPagerWrapper?.run {
                //实际占位的元素
                val count = min(getCount(), visibleCount)

                //吞掉的元素
                val extraSize = extraSpace()
                // Example: padding 8 + 8, 5 visible dots of radius 4, spacing 8, indicator 32
                // gives 16 + 32 + 32 + 32 = 112.
                var desired = (paddingLeft + paddingRight).toFloat()
                desired = desired + (count - 1).toFloat() * 2f * dotRadius + (count - 1).toFloat() * dotSpacing + indicatorWidth
                //吞掉的元素计算
                if (extraSize > 0) {
                    // Adds room for the edge dots. The same space is already part of stripStartX,
                    // so the start padding and radius are subtracted to avoid counting them twice.
                    desired += extraSize * dotRadius * 2 + (extraSize - 1) * dotSpacing + stripStartX() - (paddingLeft + dotRadius.toInt())
                }
                measuredWidth = desired.toInt()
                measuredWidth = if (widthSpecMode == MeasureSpec.AT_MOST) {
                    measuredWidth.coerceAtMost(widthSpecSize)
                } else {
                    measuredWidth
                }
            }
        }

        // Viewpager height is not MATCH_PARENT?
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        measuredHeight = heightSpecSize
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            // Height is one dot diameter plus the 1px margin above and below, plus vertical
            // padding.
            val desired = (dotRadius + 1f) * 2f + paddingTop + paddingBottom
            measuredHeight = desired.toInt()
            measuredHeight = if (heightSpecMode == MeasureSpec.AT_MOST) {
                measuredHeight.coerceAtMost(heightSpecSize)
            } else {
                measuredHeight
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
        // The first measure places the strip; later measures keep any offset an animation has set.
        if (stripOffset == Int.MIN_VALUE) stripOffset = stripStartX()
    }

    /**
     * Returns the x of the first dot's centre. When pages outnumber visible dots, it is moved
     * right by the width of extraSpace() dots so edge dots fit before the window.
     */
    private fun stripStartX(): Int {
        var stripStart = paddingLeft + dotRadius.toInt()
        if ((viewPagerWrapper?.getCount() ?: 0) <= visibleCount) return stripStart
        val extraSize = extraSpace()
        if (extraSize != 0) {
            stripStart = (stripStart + extraSize * dotRadius * 2 + (extraSize - 1) * dotSpacing).toInt()
        }
        return stripStart
    }

    private fun extraSpace(): Int {
        val count = viewPagerWrapper?.getCount() ?: 0
        return when {
            // Example: visibleCount 5, edgeCount 2: 6 pages give 1 and 10 pages give 2. Fewer
            // pages than visibleCount give a negative value, which callers do not act on.
            count < visibleCount + edgeCount -> (viewPagerWrapper?.getCount() ?: 0) - visibleCount
            else -> edgeCount
        }
    }

    override fun onPageSelected(position: Int) {
        // Acts only while the scroll state is idle; during a drag, onPageScrolled moves the
        // indicator.
        if (scrollState == SCROLL_STATE_IDLE) {
            if (stripOffset == Int.MIN_VALUE) {
                // If the strip is not placed yet, the move is posted to a later turn of the
                // message loop, by which time onMeasure may have set stripOffset.
                post {
                    currentPosition = position
                    val oldFirstVisible = firstVisible
                    val oldLastVisible = lastVisible
                    updateVisibleRange()
                    adjustStripOffset(oldFirstVisible, oldLastVisible)
                    invalidate()
                }
            } else {
                moveTo(position)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        // On idle, the indicator snaps to the wrapper's current item and the settling animation is
        // cleared.
        if (state == SCROLL_STATE_IDLE) {
            lastOffset = 0f
            currentPosition = viewPagerWrapper?.getCurrentItem() ?: currentPosition
            settlingState = STATIC_STATE
            invalidate()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        val lastPosition = viewPagerWrapper?.getCurrentItem() ?: currentPosition
        var pos = position
        var offset = positionOffset
        var newState: Int
        //下一个
        if (scrollState == SCROLL_STATE_IDLE && RangeUtils.isInRange(offset, 0.998f, 1f, true, true)) {
            pos += 1
            offset = 0f
            newState = STATIC_STATE
        } else if (scrollState == SCROLL_STATE_IDLE && RangeUtils.isInRange(offset, 0f, 0.002f, false, true)) {
            pos -= 1
            offset = 0f
            newState = STATIC_STATE
        } else {
            newState = settlingState
        }
        viewPagerWrapper?.let {
            // A jump of more than one page from the wrapper's current item skips animation and
            // repositions directly.
            if (abs(lastPosition - pos) > 1) {
                moveTo(it.getCurrentItem())
                return
            }
        }

        if (viewPagerWrapper != null) {
            viewPagerWrapper!!.getCurrentItem()
        }
        val mode = settlingState

        // From the static state, an offset past 0.5 starts FIRST_PAGE_SETTLING_STATE and one below
        // 0.5 starts LAST_PAGE_SETTLING_STATE. While settling, a drag that reverses toward the far
        // page resyncs currentPosition.
        if (offset == 0f) {
            currentPosition = lastPosition
            newState = STATIC_STATE
        } else if (mode == STATIC_STATE && offset - 0.5f > 0f) {
            newState = FIRST_PAGE_SETTLING_STATE
        } else if (mode == STATIC_STATE && offset - 0.5f < 0f) {
            newState = LAST_PAGE_SETTLING_STATE
        } else if (mode == LAST_PAGE_SETTLING_STATE && pos > currentPosition && lastOffset > offset) {
            currentPosition = lastPosition
        } else if (mode == FIRST_PAGE_SETTLING_STATE && pos < currentPosition && lastOffset < offset) {
            currentPosition = lastPosition
        }
        settlingState = newState
        lastOffset = offset
        // These are distances from the current page to the window's left and right ends.
        val itemsOffscreenLeft = currentPosition - firstVisible
        val itemsOffscreenRight = lastVisible - currentPosition
        if (pos == currentPosition) {
            // Dragging forward past halfway near the right end, with more pages beyond, extends
            // the window right and slides the strip one slot left.
            if (offset >= 0.5 && currentPosition + 1 < (viewPagerWrapper?.getCount() ?: 0)) {
                if (itemsOffscreenRight < visibleCount / 2 && lastVisible < (viewPagerWrapper?.getCount() ?: 0) - 1) {
                    pendingAction = ACTION_EXPAND_RIGHT
                    updateVisibleRange()
                    invalidate()
                    val sixStepStart = stripOffset
                    val sixStepEnd = (stripOffset - (dotRadius * 2 + dotSpacing)).toInt()
                    animateTo(sixStepStart, sixStepEnd)
                } else {
                    pendingAction = ACTION_NOOP
                    invalidate()
                }
            } else {
                invalidate()
            }
        } else if (pos < currentPosition && offset <= 0.5) {
            if (itemsOffscreenLeft < visibleCount / 2 && firstVisible > 0) {
                pendingAction = ACTION_EXPAND_LEFT
                updateVisibleRange()
                invalidate()

                val count = viewPagerWrapper?.getCount() ?: 0
                // Example: 10 pages and visibleCount 5 make pos 8 slide two slots instead of one.
                val multiplier = if (pos == count - visibleCount / 2) 2 else 1
                val sixStepStart = stripOffset
                val sixStepEnd = (stripOffset + (dotRadius * 2 + dotSpacing) * multiplier).toInt()
                animateTo(sixStepStart, sixStepEnd)
            } else {
                pendingAction = ACTION_NOOP
                invalidate()
            }
        } else if (pos > currentPosition && offset <= 0.5) {
            // Moving right at an offset of 0.5 or less applies the same one-slot left slide as the
            // forward drag above.
            if (itemsOffscreenRight < visibleCount / 2 && lastVisible < (viewPagerWrapper?.getCount() ?: 0) - 1) {
                pendingAction = ACTION_EXPAND_RIGHT
                updateVisibleRange()
                invalidate()

                val sixStepStart = stripOffset
                val sixStepEnd = (stripOffset - (dotRadius * 2 + dotSpacing)).toInt()
                animateTo(sixStepStart, sixStepEnd)
            } else {
                pendingAction = ACTION_NOOP
                invalidate()
            }
        } else {
            // Nothing to do here, just refresh the position of the slider.
            invalidate()
        }
    }

    override fun onPageCountChanged() {
        // Re-clamps the window size, rebuilds the window from currentPosition if its span no
        // longer matches, and pulls it back inside the page range.
        clampVisibleCount()

        if (visibleCount != lastVisible - firstVisible + 1) {
            firstVisible = currentPosition
            lastVisible = firstVisible + visibleCount - 1
        }
        if (viewPagerWrapper != null && viewPagerWrapper!!.getCount() != 0) {
            if (lastVisible > viewPagerWrapper!!.getCount() - 1) {
                if (viewPagerWrapper!!.getCount() > visibleCount) {
                    lastVisible = viewPagerWrapper!!.getCount() - 1
                    firstVisible = lastVisible - (visibleCount - 1)
                } else {
                    lastVisible = visibleCount - 1
                    firstVisible = 0
                }
            }
        }
        // Keeps the indicator on the last page when pages were removed from under it.
        if (currentPosition >= (viewPagerWrapper?.getCount() ?: 0) && viewPagerWrapper != null && viewPagerWrapper!!.getCount() != 0) {
            currentPosition = viewPagerWrapper!!.getCount() - 1
        }
        // A placed strip is recomputed from stripStartX, moved left one slot for each page the
        // window sits past the start, and one more slot when at most one page lies outside the
        // window.
        if (stripOffset != Int.MIN_VALUE) {
            var targetOffset = stripStartX()
            if (stripOffset != targetOffset) {
                if (lastVisible > visibleCount - 1) {
                    targetOffset -= ((lastVisible - (visibleCount - 1)) * (dotRadius * 2 + dotSpacing)).toInt()
                    if ((viewPagerWrapper?.getCount() ?: 0) - visibleCount <= 1) {
                        targetOffset -= (dotRadius * 2 + dotSpacing).toInt()
                    }
                }
                stripOffset = targetOffset
            }
        }
        requestLayout()
        invalidate()
    }

    /**
     * Settling states and pending actions use separate value ranges. SCROLL_STATE_IDLE and
     * STATIC_STATE are both 0 but are compared with different fields.
     */
    companion object {
        private const val ACTION_NOOP = 2002
        private const val SCROLL_STATE_IDLE = 0
        private const val STATIC_STATE = 0
        private const val FIRST_PAGE_SETTLING_STATE = 1000
        private const val LAST_PAGE_SETTLING_STATE = 1001
        private const val ACTION_EXPAND_RIGHT = 2000
        private const val ACTION_EXPAND_LEFT = 2001
    }
}
