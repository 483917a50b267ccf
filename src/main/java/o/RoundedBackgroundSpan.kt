/*
 * Draws a rounded rectangle behind the part of each laid-out line that this span covers. For every
 * line, drawBackground clips the span's range to the line. It then measures each character with
 * its CharacterStyle spans applied, splitting the line into widths before, inside and after the
 * span. It shifts for the last AlignmentSpan and fills the rectangle with backgroundPaint. Color,
 * radius and the cached span bounds travel through a Parcel in a fixed order.
 */
package o

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.AlignmentSpan
import android.text.style.CharacterStyle
import android.text.style.LineBackgroundSpan

class RoundedBackgroundSpan : LineBackgroundSpan, Parcelable {
    /**
     * Drawing uses backgroundPaint, which takes this color only in the constructor.
     */
    var color: Int = 0

    @Suppress("MemberVisibilityCanPrivate")
    var radius: Int = 0
    private val textPaint = TextPaint()
    private val backgroundPaint = Paint()
    private val rect = RectF()
    private var spanStart: Int = -1
    private var spanEnd: Int = -1
    private var updateSpanBounds: Boolean = true

    constructor(color: Int, radius: Int) {
        this.color = color
        this.radius = radius
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = color
        // Property initializers run first, so both bounds are -1 here and the flag is true, which
        // makes drawBackground read the bounds from the text.
        updateSpanBounds = spanStart == -1 || spanEnd == -1
    }

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt()) {
        spanStart = parcel.readInt()
        spanEnd = parcel.readInt()
    }

    @Suppress("UNCHECKED_CAST")
    override fun drawBackground(
        canvas: Canvas,
        p: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        if (text !is SpannedString) return
        if (updateSpanBounds) {
            spanStart = text.getSpanStart(this)
            spanEnd = text.getSpanEnd(this)
        }
        val spanLeft = maxOf(start, minOf(spanStart, end))
        val spanRight = minOf(end, maxOf(spanEnd, start))
        if (spanLeft == end) return
        if (spanRight == start) return
        // A span piece that is a single space on this line gets no background.
        if (spanRight - spanLeft == 1 && text[spanLeft] == ' ') return
        var widthEnd = 0f
        var widthSpan = 0f
        var widthStart = 0f
        (start until end).forEach {
            val spans = text.getSpans(it, it + 1, CharacterStyle::class.java)
            // Resetting from the line paint for each character keeps one character's styles from
            // carrying over to the next.
            textPaint.set(p)
            spans.forEach {
                it.updateDrawState(textPaint)
            }
            if (it < spanLeft) {
                widthStart += textPaint.measureText(text, it, it + 1)
            } else if (it < spanRight) {
                widthSpan += textPaint.measureText(text, it, it + 1)
            } else {
                widthEnd += textPaint.measureText(text, it, it + 1)
            }
        }
        var xPos = widthStart
        val alignmentSpans = text.getSpans(start, end, AlignmentSpan::class.java)
        if (alignmentSpans.isNotEmpty()) {
            val alignment = alignmentSpans[alignmentSpans.size - 1].alignment
            // Example: with left 0 and right 300, and widths of 40 before, 60 inside and 100
            // after, 100 is left free. Center then moves xPos from 40 to 90, and opposite moves it
            // to 140.
            val widthRemaining = right.toFloat() - left - xPos - widthEnd - widthSpan
            xPos += when (alignment) {
                Layout.Alignment.ALIGN_OPPOSITE -> widthRemaining
                Layout.Alignment.ALIGN_CENTER -> widthRemaining / 2f
                else -> 0f
            }
        }
        rect.set(left + xPos, top.toFloat(), left + xPos + widthSpan, bottom.toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), backgroundPaint)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match the Parcel constructor: color, radius, start, end.
        parcel.writeInt(backgroundPaint.color)
        parcel.writeInt(radius)
        parcel.writeInt(spanStart)
        parcel.writeInt(spanEnd)
    }

    companion object CREATOR : Parcelable.Creator<RoundedBackgroundSpan> {
        override fun createFromParcel(parcel: Parcel): RoundedBackgroundSpan {
            return RoundedBackgroundSpan(parcel)
        }

        override fun newArray(size: Int): Array<RoundedBackgroundSpan?> {
            return arrayOfNulls(size)
        }
    }
}
