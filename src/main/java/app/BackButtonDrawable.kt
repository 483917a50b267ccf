/*
 * Draws a back-arrow icon, optionally followed by an uppercased text label, centred vertically in
 * its bounds. The constructor resolves, mutates and tints the icon. When text is given, it styles
 * the paint and calls buildLayout, which lays the label out once into a StaticLayout and stores
 * the combined size in textBounds. draw and the intrinsic-size getters only read those stored
 * results, so buildLayout must run again after displayText or paint settings change. Alpha and
 * colour filter go to the text paint when text is non-null, and to the icon otherwise.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.TypefaceProvider
import o.LabelText
import java.util.Locale
import kotlin.math.ceil

class BackButtonDrawable(internal val context: Context?,
    tickDrawable: Drawable? = null,
    tickRes: Int = 2131099716,
    var text: String? = null
) : Drawable() {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Holds label width plus icon width, and label height. It stays empty until buildLayout runs,
     * which makes both intrinsic sizes -1.
     */
    private val textBounds = Rect()
    private var staticLayout: StaticLayout? = null

    /**
     * Loaded on first access; null when there is no context.
     */
    val resourceText: String? by lazy {
        context?.resources?.getString(2131887655)
    }

    private var tickDrawable: Drawable? = null

    var tickRes = tickRes

    private var tickWidth = 0


    private var textPadding = 0
    /**
     * Uppercased copy of text in the default locale; buildLayout lays out this value, not text
     * itself.
     */
    private var displayText: CharSequence? = null


    init {
        // Without a context nothing is set up: the icon stays null and no layout is built.
        if (context != null) {
            this.tickDrawable = tickDrawable
                ?: ContextCompat.getDrawable(context, hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_navigation_arrowback_black)

            // Mutating before wrapping keeps later tint and alpha changes on this instance from
            // affecting other users of the same drawable resource.
            this.tickDrawable = this.tickDrawable?.let { DrawableCompat.wrap(it.mutate()) }


            val tickWidth = this.tickDrawable?.intrinsicWidth ?: 0
            val tickHeight = this.tickDrawable?.intrinsicHeight ?: 0

            // The icon is centred on y = 0 because draw first moves the canvas to its vertical
            // middle; for example, a 24px-high icon gets top -12 and bottom 12.
            this.tickDrawable?.setBounds(0, -tickHeight / 2, tickWidth, tickHeight / 2)
            this.tickWidth = tickWidth

            if (text != null) {

                textPadding = context.resources.getDimensionPixelSize(2131165526)
                val screenDensity = context.resources.displayMetrics.density

                textPaint.apply {
                    typeface = TypefaceProvider.loadTypeface(context, 2131296265)
                    // For example, 15 at density 3.0 gives 45px.
                    textSize = 15 * screenDensity
                    isDither = true
                    letterSpacing = 0.06f
                }
                displayText = text?.uppercase(Locale.getDefault())
                buildLayout()
            }
            // tickRes is read as a colour resource, and that colour tints both the icon and the
            // text.
            setTint(ContextCompat.getColor(context, tickRes) as Int?)
        }
    }

    override fun draw(canvas: Canvas) {
        val dh: Int = bounds.height()
        // Restoring to this count undoes both translations, so the caller's canvas is left
        // unchanged.
        val check = canvas.save()
        canvas.translate(0f, dh / 2f)


        tickDrawable?.draw(canvas)
        if (drawText) {
            // Moves right by the icon width and up by half the label height, so the label sits
            // beside the icon on the same centre line. With no icon, the label's top starts at the
            // middle.
            tickDrawable?.let { canvas.translate(it.intrinsicWidth.toFloat(), -textBounds.height() / 2f) }
            staticLayout?.draw(canvas)
        }

        canvas.restoreToCount(check)
    }

    override fun getIntrinsicHeight(): Int = if (this.text == null) {
        tickDrawable?.intrinsicHeight ?: -1
    } else {
        // With a label, the height comes from a dimension resource rather than from the measured
        // text.
        if (textBounds.isEmpty) -1 else context?.resources?.getDimensionPixelSize(2131165892)
            ?: 0
    }

    override fun getIntrinsicWidth(): Int = if (this.text == null) {
        tickDrawable?.intrinsicWidth ?: -1
    } else {
        // textBounds already includes tickWidth, so the result is label plus icon plus padding,
        // for example 80 + 24 + 12 = 116.
        if (textBounds.isEmpty) -1 else textBounds.right - textBounds.left + textPadding
    }

    override fun setAlpha(alpha: Int) {
        // Only one target changes: the text paint when text is set, otherwise the icon.
        text?.let {
            if (textPaint.alpha != alpha) {
                textPaint.alpha = alpha
            }
        } ?: run {
            if (tickDrawable?.alpha != alpha) {
                tickDrawable?.alpha = alpha
            }
        }
    }

    override fun getOpacity(): Int =
        if ((text?.let { textPaint.alpha } ?: (tickDrawable?.alpha ?: 0)) == 0) PixelFormat.TRANSPARENT
        else PixelFormat.TRANSLUCENT

    override fun setColorFilter(colorFilter: ColorFilter?) {
        text?.let {
            if (textPaint.colorFilter != colorFilter) {
                textPaint.colorFilter = colorFilter
            }
        } ?: run {
            if (tickDrawable?.colorFilter != colorFilter) {
                tickDrawable?.colorFilter = colorFilter
            }
        }
    }

    fun setTint(@ColorInt tint: Int?) {
        // A null tint is ignored and the current colours stay.
        if (tint != null) {
            textPaint.color = tint
            tickDrawable?.let { DrawableCompat.setTint(it, tint) }
        }
    }

    fun buildLayout() {
        displayText?.let { text ->
            val textWidth = ceil(Layout.getDesiredWidth(text, textPaint)).toInt()
            val direction = Layout.Alignment.ALIGN_NORMAL
            val includePad = false


            staticLayout =
                if (SDK_INT >= Build.VERSION_CODES.M) {
                    StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textWidth)
                        .setAlignment(direction)
                        .setLineSpacing(0f, 1f)
                        .setIncludePad(includePad)
                        .build()
                } else {
                    StaticLayout(text, textPaint, textWidth, direction, 1f, 0f, includePad)
                }

            staticLayout?.let { textBounds.set(0, 0, it.width + tickWidth, it.height) }

            invalidateSelf()
        }
    }

    /**
     * Defaults to false, so the label is built but not painted until a caller sets this.
     */
    var drawText: Boolean = false
    var referenceTemplate: LabelText? = null

}
