/*
 * Lays out circles for at most the four largest items and turns each into a selectable round text
 * view inside this layout. Assigning chartData drives everything: items are sorted largest first,
 * radii are scaled from square roots of the amounts, the biggest circle sits on the vertical
 * middle, and the next ones are solved geometrically around it. All circles are then shifted
 * horizontally and each becomes a BubbleView positioned by margins. BubbleView accepts touches
 * only inside its circle, and its click listener applies the selection rules and reports changes
 * through onBubblePressedCallback.
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.min
import android.graphics.PointF
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.ChartBubbleData as BubbleChartData
import kotlin.math.sqrt

class BubbleChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The setter rebuilds all child views each time a non-null value is assigned. It reads width
     * and height as they are at that moment, so positions match the size the view had when the
     * data was set.
     */
    var chartData: BubbleChartData? = null
        set(data) {
            field = data
            if (data != null) {
                // Sorts descending by amount and writes the sorted list back into the passed data
                // object, so item index i matches circle index i below.
                data.items = data.items.sortedWith(BubbleValueComparator())
                removeAllViews()
                val numBubbles = data.items.size
                // With no items there is nothing to place, and the early return keeps ratioList[0]
                // below from being read on an empty list.
                if (numBubbles == 0) {
                    requestLayout()
                    return
                }
                val bubblePlacer = BubblePlacer()

                val valueList = ArrayList<Float>(numBubbles).apply {
                    for (bubble in 0 until numBubbles) {
                        add(data.items[bubble].amount.toFloat()) }
                }
                // Radius is proportional to the square root of the amount, so circle area tracks
                // the amount. For example, amounts 9, 4, 1 give roots 3, 2, 1, a sum of 6 and
                // ratios 0.5, 0.333, 0.167.
                val sqrtValueList = ArrayList<Float>(valueList.size).apply {
                    for (value in valueList) {
                        add(sqrt(value)) }
                }
                val sumSqrt = sqrtValueList.sum()
                val ratioList = ArrayList<Float>(sqrtValueList.size).apply {
                    for (value in sqrtValueList) {
                        add(value / sumSqrt) }
                }
                val bubbleList = ArrayList<Circle>(sqrtValueList.size)
                // Vertical room left after padding and a spacing band at the top and bottom. For
                // example, height 436, verticalPadding 14 and spacing 4 give 400.
                val targetHeight = height - verticalPadding * 2f - bubbleSpacing * 2f
                // Upper limit for the radius of the biggest bubble
                var minVerticalOffset = targetHeight / 2f
                // With three or more items, the biggest radius is capped so that the second and
                // third circles, stacked above and below it, still fit vertically.
                if (ratioList.size >= 3) {
                    // Caps the biggest radius at its share of targetHeight relative to the next
                    // two ratios, never above half of targetHeight. With ratios 0.5, 0.333, 0.167
                    // and targetHeight 400, this gives min(0.5·400/0.5/2, 200) = 200.
                    val biggestBubbleMaxWidth =
                        min(ratioList[0] * targetHeight / (ratioList[1] + ratioList[2]) / 2f, targetHeight / 2f)
                    // The candidate radius is the ratio times the inner width, clamped to at least
                    // minBubbleSize and at most the cap. Width 600 and horizontalPadding 24 give
                    // 0.5·552 = 276, clamped to 200. The minimum is checked first, so
                    // minBubbleSize wins if it exceeds the cap.
                    val biggestBubbleWidth = when {
                        ratioList[0] * (width - horizontalPadding * 2f) < minBubbleSize -> minBubbleSize
                        ratioList[0] * (width - horizontalPadding * 2f) > biggestBubbleMaxWidth -> biggestBubbleMaxWidth
                        else -> ratioList[0] * (width - horizontalPadding * 2f)
                    }

                    // The second radius is scaled from the biggest by the ratio of their ratios
                    // and kept within [minBubbleSize, biggest]; here 0.333·200/0.5 ≈ 133.
                    val nextBubbleWidth = when {
                        ratioList[1] * biggestBubbleWidth / ratioList[0] < minBubbleSize -> minBubbleSize
                        ratioList[1] * biggestBubbleWidth / ratioList[0] > biggestBubbleWidth -> biggestBubbleWidth
                        else -> ratioList[1] * biggestBubbleWidth / ratioList[0]
                    }
                    // Flipped mode is chosen when the biggest ratio is at least the next two
                    // combined and the second circle is under a quarter of targetHeight. The
                    // second and third circles then sit just above and below the middle instead of
                    // at the top and bottom edges. In the example, 133 is not below 100, so layout
                    // stays unflipped.
                    if (ratioList[0] >= ratioList[1] + ratioList[2] && nextBubbleWidth < targetHeight / 4f) {
                        bubblePlacer.flipped = true
                    } else {
                        val nextNextBubbleWidth = when {
                            ratioList[2] * biggestBubbleWidth / ratioList[0] < minBubbleSize -> minBubbleSize
                            ratioList[2] * biggestBubbleWidth / ratioList[0] > biggestBubbleWidth -> biggestBubbleWidth
                            else -> ratioList[2] * biggestBubbleWidth / ratioList[0]
                        }

                        // Lowers the cap by half of any overflow when the second and third
                        // diameters plus spacing exceed targetHeight. With 133, 66.7 and spacing
                        // 4: 400 − 2·203.7 = −7.3, so the cap becomes 200 − 3.7 ≈ 196.3.
                        minVerticalOffset = biggestBubbleMaxWidth + min(
                            0f,
                            targetHeight - (nextBubbleWidth + nextNextBubbleWidth + bubbleSpacing) * 2
                        ) / 2f
                    }
                }

                // Final biggest radius, bounded by minVerticalOffset; with fewer than three items
                // that bound stays at half of targetHeight.
                val biggestBubblePercentageWidth = when {
                    ratioList[0] * (width - horizontalPadding * 2f) < minBubbleSize -> minBubbleSize
                    ratioList[0] * (width - horizontalPadding * 2f) > minVerticalOffset -> minVerticalOffset
                    else -> ratioList[0] * (width - horizontalPadding * 2f)
                }

                // The biggest circle starts with its left edge at x = 0 and its centre on the
                // vertical middle; the horizontal shift further down moves it into place.
                bubbleList.add(
                    Circle(
                        (biggestBubblePercentageWidth),
                        (height / 2f),
                        biggestBubblePercentageWidth
                    )
                )
                // Second bubble: touches the biggest one, above it (or in the upper half when flipped)
                if (ratioList.size >= 2) {
                    // Scaled from the final biggest radius rather than the provisional values
                    // above, and never larger than it.
                    val percentageWidth = when {
                        ratioList[1] * bubbleList[0].radius / ratioList[0] < minBubbleSize -> minBubbleSize
                        ratioList[1] * bubbleList[0].radius / ratioList[0] > bubbleList[0].radius -> bubbleList[0].radius
                        else -> ratioList[1] * bubbleList[0].radius / ratioList[0]
                    }
                    // y is fixed first: the top edge at verticalPadding, or just above the middle
                    // when flipped. x is then the firstRoot of (x − x0)² + (y − y0)² = d², with d
                    // = R0 + r + 2·bubbleSpacing, leaving two spacings between the edges. For
                    // example, R0 196, r 133 and spacing 4 give d = 337.
                    bubbleList.add(
                        Circle(
                            Geometry.solveQuadratic(
                                1.0f,
                                (-2.0f * (bubbleList[0].x)),
                                (((bubbleList[0].x) * (bubbleList[0].x)) + ((bubbleList[0].y) * (bubbleList[0].y)) - ((2.0f * (bubbleList[0].y)) * if (bubblePlacer.flipped) {
                                    ((height / 2) - (bubbleSpacing + percentageWidth))
                                } else {
                                    (verticalPadding + percentageWidth)
                                }) + ((if (bubblePlacer.flipped) {
                                    ((height / 2) - (bubbleSpacing + percentageWidth))
                                } else {
                                    (verticalPadding + percentageWidth)
                                }) * (if (bubblePlacer.flipped) {
                                    ((height / 2) - (bubbleSpacing + percentageWidth))
                                } else {
                                    (verticalPadding + percentageWidth)
                                })) - (bubbleList[0].radius + bubbleSpacing + (bubbleSpacing + percentageWidth)) * (bubbleList[0].radius + bubbleSpacing + (bubbleSpacing + percentageWidth)))).firstRoot,
                            if (bubblePlacer.flipped) {
                                (((height / 2) - (bubbleSpacing + percentageWidth)))
                            } else {
                                (verticalPadding + percentageWidth)
                            },
                            percentageWidth
                        )
                    )
                }
                // Third bubble: touches the biggest one, below it (or in the lower half when flipped)
                if (ratioList.size >= 3) {
                    // Mirrors the second circle: y is fixed at the bottom edge, or just below the
                    // middle when flipped, and x is solved for the same kind of centre distance to
                    // the biggest circle.
                    val percentageWidth = when {
                        ratioList[2] * bubbleList[0].radius / ratioList[0] < minBubbleSize -> minBubbleSize
                        ratioList[2] * bubbleList[0].radius / ratioList[0] > bubbleList[0].radius -> bubbleList[0].radius
                        else -> ratioList[2] * bubbleList[0].radius / ratioList[0]
                    }
                    bubbleList.add(
                        Circle(
                            Geometry.solveQuadratic(
                                1.0f,
                                (-2.0f * (bubbleList[0].x)),
                                (((bubbleList[0].x) * (bubbleList[0].x)) + ((bubbleList[0].y) * (bubbleList[0].y)) - ((2.0f * (bubbleList[0].y)) * if (bubblePlacer.flipped) {
                                    ((height / 2) + (bubbleSpacing + percentageWidth))
                                } else {
                                    (height - (verticalPadding + percentageWidth))
                                }) + ((if (bubblePlacer.flipped) {
                                    ((height / 2) + (bubbleSpacing + percentageWidth))
                                } else {
                                    (height - (verticalPadding + percentageWidth))
                                }) * (if (bubblePlacer.flipped) {
                                    ((height / 2) + (bubbleSpacing + percentageWidth))
                                } else {
                                    (height - (verticalPadding + percentageWidth))
                                })) - (bubbleList[0].radius + bubbleSpacing + (bubbleSpacing + percentageWidth)) * (bubbleList[0].radius + bubbleSpacing + (bubbleSpacing + percentageWidth)))).firstRoot,
                            if (bubblePlacer.flipped) {
                                (((height / 2) + (bubbleSpacing + percentageWidth)))
                            } else {
                                (height - (verticalPadding + percentageWidth))
                            },
                            percentageWidth
                        )
                    )
                }
                // Fourth bubble: touches the second and the third one
                if (ratioList.size >= 4) {
                    val b1 = bubbleList[0]
                    val b2 = bubbleList[1]
                    val b3 = bubbleList[2]
                    val x2 = b2.x
                    val y2 = b2.y
                    val x3 = b3.x
                    val y3 = b3.y
                    val r2 = b2.radius
                    val r3 = b3.radius

                    val minimumRadius = when {
                        ratioList[3] * bubbleList[0].radius / ratioList[0] < minBubbleSize -> minBubbleSize
                        ratioList[3] * bubbleList[0].radius / ratioList[0] > bubbleList[0].radius -> bubbleList[0].radius
                        else -> ratioList[3] * bubbleList[0].radius / ratioList[0]
                    }
                    val maximumRadiusDifference = (minimumRadius + bubbleSpacing)
                    // maximumXDifference is the centre distance wanted to the third circle and
                    // maximumYDifference the one wanted to the second, each leaving two spacings
                    // between edges.
                    val maximumXDifference = (r3 + bubbleSpacing + maximumRadiusDifference)
                    val maximumYDifference = (r2 + bubbleSpacing + maximumRadiusDifference)
                    val o = maximumYDifference * maximumYDifference
                    val y2Squared = y2 * y2
                    // c, a, m, n, p and q fold the two distance conditions around the second and
                    // third centres into one quadratic in y, whose firstRoot becomes the fourth
                    // circle's y.
                    val c = x3 * x3 + y3 * y3 - maximumXDifference * maximumXDifference + o + x2 * x2 - y2Squared - x2 * 2f * x3
                    val a = (y2 - y3) * 2f
                    val m = (x3 - x2) * 2f
                    val n = m * m
                    val p = c * 2f * a - n * 2f * y2
                    val q = c * c - n * o + n * y2Squared
                    val possibleYValues =
                        Geometry.solveQuadratic(a * a + n, p, q)
                    val yValue = possibleYValues.firstRoot

                    // x is then taken from the distance to the second centre alone, giving two
                    // candidates mirrored about x2 at the same y.
                    val varToConvertToX = o - (y2 - yValue) * (y2 - yValue)
                    val variableX = sqrt(varToConvertToX.toDouble()).toFloat()

                    val vertex1 =
                        PointF(variableX + x2, yValue)
                    val vertex2 =
                        PointF(x2 - variableX, yValue)

                    val centre2 = PointF(b2.x, b2.y)
                    val centre3 = PointF(b3.x, b3.y)
                    val abstractBubble1 =
                        Circle(
                            vertex1.x,
                            vertex1.y,
                            maximumRadiusDifference - bubbleSpacing
                        )
                    val abstractBubble2 =
                        Circle(
                            vertex2.x,
                            vertex2.y,
                            maximumRadiusDifference - bubbleSpacing
                        )
                    // Takes vertex2 if a circle of the fourth radius at vertex1 overlaps any of
                    // the first three. Otherwise it takes vertex1 if vertex2's trial circle
                    // overlaps. Failing both, it takes the candidate with the smaller summed
                    // distance to the second and third centres, with vertex1 on a tie. vertex2 is
                    // taken whenever vertex1 overlaps, whether or not vertex2 overlaps too.
                    bubbleList.add(
                        Circle(
                            if (BubblePlacer.overlaps(b1, abstractBubble1) || BubblePlacer.overlaps(
                                    b2,
                                    abstractBubble1
                                ) || BubblePlacer.overlaps(b3, abstractBubble1)
                            ) {
                                vertex2.x
                            } else if (BubblePlacer.overlaps(b1, abstractBubble2) || BubblePlacer.overlaps(
                                    b2,
                                    abstractBubble2
                                ) || BubblePlacer.overlaps(b3, abstractBubble2)
                            ) {
                                vertex1.x
                            } else {
                                val distanceSum10 = Geometry.distance(centre2, vertex1) + Geometry.distance(centre3, vertex1)
                                val distanceSum20 = Geometry.distance(centre2, vertex2) + Geometry.distance(centre3, vertex2)

                                if (distanceSum10 <= distanceSum20) {
                                    vertex1.x
                                } else {
                                    vertex2.x
                                }
                            }, yValue, maximumRadiusDifference - bubbleSpacing
                        )
                    )
                }

                // Centre the bubbles horizontally
                val leftmostX = bubbleList.minByOrNull { it.x - it.radius }!!.x - bubbleList.minByOrNull { it.x - it.radius }!!.radius
                // Span from the leftmost circle edge to the rightmost. The list is never empty
                // here because the biggest circle is always added.
                val rightmostX = bubbleList.maxByOrNull { it.x + it.radius }!!.x + bubbleList.maxByOrNull { it.x + it.radius }!!.radius
                // Adds half of the unused width to every x. For example, width 600 with edges at 0
                // and 480 shifts all centres by 60. Vertical positions are left as computed.
                val displacementX = (width - (rightmostX - leftmostX)) / 2f
                for (bubble in bubbleList) {
                    bubble.x = bubble.x + displacementX
                }

                // Circles are placed for at most the four biggest items; only those get a view.
                for (bubbleIndex in 0 until bubbleList.size) {
                    val bubble = bubbleList[bubbleIndex]
                    val bubbleData = data.items[bubbleIndex]
                    val displayMetrics = resources.displayMetrics
                    val displayDensity = displayMetrics.density
                    // Rounded diameter in pixels; the view is square, and its margins put the
                    // top-left corner on the circle's bounding box.
                    val mDiameter = Math.round(2 * bubble.radius)
                    val bubbleView = BubbleView(context).apply {
                        layoutParams =
                            LayoutParams(mDiameter, mDiameter).apply {
                                setMargins(
                                    Math.round(bubble.x - bubble.radius),
                                    Math.round(bubble.y - bubble.radius),
                                    0,
                                    0
                                )
                            }
                    }
                    // The selected state paints the colour parsed from unit, the unselected state
                    // the one from detail. Color.parseColor throws IllegalArgumentException on a
                    // string it cannot parse.
                    bubbleView.background =
                        StateListDrawable().apply {
                            addState(
                                intArrayOf(android.R.attr.state_selected),
                                GradientDrawable().apply {
                                    setColor(Color.parseColor(bubbleData.unit))
                                    shape = GradientDrawable.OVAL
                                    // Draws the oval about one dp (density pixels) smaller than
                                    // the view.
                                    setSize(mDiameter - displayDensity.toInt(), mDiameter - displayDensity.toInt())
                                }
                            )
                            addState(
                                intArrayOf(-android.R.attr.state_selected),
                                GradientDrawable().apply {
                                    setColor(Color.parseColor(bubbleData.detail))
                                    shape = GradientDrawable.OVAL
                                    setSize(mDiameter - displayDensity.toInt(), mDiameter - displayDensity.toInt())
                                }
                            )
                        }
                    if (Build.VERSION.SDK_INT >= 23) {
                        bubbleView.breakStrategy = android.text.Layout.BREAK_STRATEGY_HIGH_QUALITY
                        bubbleView.hyphenationFrequency = android.text.Layout.HYPHENATION_FREQUENCY_NONE
                    }
                    bubbleView.setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_selected),
                                intArrayOf(-android.R.attr.state_selected)
                            ), intArrayOf(
                                Color.parseColor(bubbleData.extra),
                                Color.parseColor(bubbleData.note)
                            )
                        )
                    )
                    bubbleView.text = bubbleData.label
                    // Allows a second line only when the label has a space. "New York City" gives
                    // 3, capped at 2, while a single word gets 1 line.
                    bubbleView.maxLines = Math.min(
                        2,
                        bubbleData.label.count { space -> space == ' ' } + 1
                    )
                    // Auto-sizes text between minTextSize and textSize in steps of textStepSize.
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel values read in
                    // init.
                    bubbleView.setAutoSizeTextTypeUniformWithConfiguration(Math.round(minTextSize), Math.round(textSize), Math.round(textStepSize), 0)
                    bubbleView.typeface = typeface
                    bubbleView.ellipsize = TextUtils.TruncateAt.END
                    if (Build.VERSION.SDK_INT >= 23) {
                        bubbleView.breakStrategy = android.text.Layout.BREAK_STRATEGY_SIMPLE
                        bubbleView.hyphenationFrequency = android.text.Layout.HYPHENATION_FREQUENCY_NORMAL
                    }
                    bubbleView.gravity = Gravity.CENTER
                    // Keeps the text inside the square inscribed in the circle
                    val padding = Math.round(bubble.radius * (2.0f - sqrt(2.0f)) / 2.0f)
                    bubbleView.setPadding(padding, padding, padding, padding)
                    bubbleView.elevation = bubbleElevation
                    // Reached only when BubbleView.onTouchEvent calls performClick, that is, for
                    // taps that stayed inside the circle.
                    bubbleView.setOnClickListener { view ->
                        for (i in 0..childCount) {
                            val bubbleInChart = getChildAt(i) as? BubbleView
                            if (bubbleInChart != null) {
                                // A clicked unselected bubble is selected and reported. A clicked
                                // selected bubble is cleared only when more bubbles are selected
                                // than chartData.version (1 without data). When enabled is not
                                // true, every other bubble is cleared without a callback. The
                                // count is taken mid-loop, so bubbles earlier in child order may
                                // already be cleared.
                                if (bubbleInChart == view && !bubbleInChart.isSelected) {
                                    updateSelection(bubbleInChart, true)
                                } else if (bubbleInChart == view && (0..childCount).count { child -> (getChildAt(child) as? BubbleView)?.isSelected == true } > chartData?.version ?: 1) {
                                    updateSelection(bubbleInChart, false)
                                } else if (bubbleInChart != view && (chartData?.enabled != true)) {
                                    bubbleInChart.isSelected = false
                                }
                            }
                        }
                    }
                    // Stores the circle for hit-testing and uses the item's code as the label
                    // passed to the callback and matched by setBubbleSelected.
                    bubbleView.setData(bubble, bubbleData.code)
                    addView(bubbleView)
                }
            }
            requestLayout()
        }

    /**
     * Styling values read in init. Without XML attributes they stay 0 and typeface stays null.
     */
    private var typeface: Typeface? = null
    private var horizontalPadding = 0f
    private var verticalPadding = 0f
    private var bubbleSpacing = 0f
    private var minBubbleSize = 0f
    private var bubbleElevation = 0f
    private var textSize = 0f
    private var minTextSize = 0f
    private var textStepSize = 0f
    /**
     * Receives the tapped bubble's label (the item's code) and its new selected state, and is
     * invoked only from updateSelection.
     */
    var onBubblePressedCallback: ((String, Boolean) -> Unit)? = null

    /**
     * The only path where user-driven selection changes are reported. The callback is skipped if
     * the view has no label.
     */
    private fun updateSelection(bubble: BubbleView, selected: Boolean) {
        bubble.isSelected = selected
        bubble.label?.let { label -> onBubblePressedCallback?.invoke(label, selected) }
    }

    /**
     * Sets only the first bubble whose label matches and leaves the others alone. It does not
     * invoke onBubblePressedCallback, and no match changes nothing.
     */
    fun setBubbleSelected(label: String, selected: Boolean) {
        for (i in 0..childCount) {
            getChildAt(i)?.let { view ->
                if (view is BubbleView && view.label == label) {
                    view.isSelected = selected
                    return
                }
            }
        }
    }

    init {
        if (attrs != null) {
            // Dimension defaults are dp values scaled by density and text sizes are sp values
            // scaled by scaledDensity, so every field holds pixels.
            context.obtainStyledAttributes(attrs, R.styleable.BubbleChart, 0, 0)?.let { array ->
                val density = array.resources.displayMetrics.density
                val scaledDensity = array.resources.displayMetrics.scaledDensity

                array.getResourceId(R.styleable.BubbleChart_font, 0).let {
                    // Resource id 0 means no font attribute was given; a null typeface leaves each
                    // BubbleView with its default font.
                    typeface = if (it != 0) {
                        ResourcesCompat.getFont(context, it)
                    } else {
                        null
                    }
                }

                horizontalPadding = array.getDimension(R.styleable.BubbleChart_horizontalPadding, 24f * density)
                verticalPadding = array.getDimension(R.styleable.BubbleChart_verticalPadding, 20f * density)
                bubbleSpacing = array.getDimension(R.styleable.BubbleChart_bubbleSpacing, 4f * density)
                minBubbleSize = array.getDimension(R.styleable.BubbleChart_minBubbleSize, 30f * density)
                bubbleElevation = array.getDimension(R.styleable.BubbleChart_bubbleElevation, 10f * density)
                textSize = array.getDimension(R.styleable.BubbleChart_textSize, 15f * scaledDensity)
                minTextSize = array.getDimension(R.styleable.BubbleChart_minTextSize, 8f * scaledDensity)
                textStepSize = array.getDimension(R.styleable.BubbleChart_textStepSize, scaledDensity)

                array.recycle()
            }
        }
    }

    /**
     * Carries the flipped flag for one layout pass. A new instance is made on each assignment, so
     * it always starts unflipped.
     */
    private class BubblePlacer {
        var flipped = false
        companion object {
            /**
             * A strict test: circles whose centre distance equals the sum of their radii only
             * touch and do not count. Spacing is not included.
             */
            fun overlaps(
                bubble1: Circle,
                bubble2: Circle
            ) = Geometry.distance(
                PointF(
                    bubble1.x,
                    bubble1.y
                ),
                PointF(
                    bubble2.x,
                    bubble2.y
                )
            ) < bubble1.radius + bubble2.radius
        }
    }

    /**
     * A text view whose touchable area is its circle rather than its square bounds.
     */
    inner class BubbleView(context: Context) : AppCompatTextView(context, null, 0) {
        private var bubbleState: Circle? = null
        var label: String? = null
        /**
         * The largest distance from the circle centre seen during the current gesture, reset on
         * each down event.
         */
        private var maxTouchDistance = 0f

        fun setData(state: Circle, text: String) {
            bubbleState = state
            label = text
        }

        /**
         * Returning false on ACTION_DOWN outside the circle means this view gets no more events
         * from that gesture, and the touch goes to the parent. On ACTION_UP a click fires only if
         * no move event left the circle. Any other action returns false.
         */
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            if (event == null) return false
            // With no circle stored, the limit is 0 and distanceTo returns Float.MAX_VALUE, so no
            // touch is accepted.
            val mLimit = bubbleState?.radius ?: 0f
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    maxTouchDistance = 0f
                    distanceTo(event.x, event.y) <= mLimit
                }
                MotionEvent.ACTION_UP -> {
                    if (maxTouchDistance <= mLimit)
                        performClick()
                    else
                        false
                }
                MotionEvent.ACTION_MOVE -> {
                    val distance = distanceTo(event.x, event.y)
                    if (maxTouchDistance < distance)
                        maxTouchDistance = distance
                    distance <= mLimit
                }
                else -> false
            }
        }

        /**
         * Event coordinates are local to this view. Adding the view's x and y converts them to the
         * parent's coordinates, where the circle centre is stored.
         */
        private fun distanceTo(x: Float, y: Float) =
            bubbleState?.let {
                Geometry.distance(
                    PointF(this.x + x, this.y + y),
                    PointF(it.x, it.y)
                )
            } ?: Float.MAX_VALUE
    }
}
