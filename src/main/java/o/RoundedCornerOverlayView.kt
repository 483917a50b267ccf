/*
 * Clips its own rendering to rounded corners. draw paints the normal content into an offscreen
 * ARGB bitmap, then draws a cached mask over it with DST_OUT, which erases content wherever the
 * mask is opaque. The mask is opaque only in the four corners outside the rounded rectangle, so
 * only the corners disappear before the result is copied to the real canvas.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet

class RoundedCornerOverlayView : OverlayBaseView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs,
                ResourceIds.Styleable.RoundedCornerOverlayView, defStyle, 0)
        // attrs
        cornerRadius = a.getDimension(ResourceIds.Styleable.RoundedCornerOverlayView_cornerRadius, 4f*density)
        a.recycle()

        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // With DST_OUT, content survives only where the mask is transparent.
        maskPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        setWillNotDraw(false)
    }

    private var bitmapPaint: Paint? = null
    private var maskPaint: Paint? = null

    private var cornerMask: Bitmap? = null
    private var cornerRadius: Float = 0f

    override fun draw(canvas: Canvas) {
        val width: Int = measuredWidth
        val height: Int = measuredHeight
        // A new bitmap is allocated on every draw, and a zero measured width or height makes
        // createBitmap throw.
        val contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val contentBitmapCanvas = Canvas(contentBitmap)
        super.draw(contentBitmapCanvas)
        // The mask is built once and reused until the measured size changes.
        if (cornerMask==null || cornerMask!!.width != width || cornerMask!!.height != height) {
            val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val maskCanvas = Canvas(maskBitmap)
            val maskPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
            maskPaint.color = 0xFFFFFFFF.toInt()
            val rectF: RectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
            maskCanvas.drawRect(rectF, maskPaint)
            // CLEAR wipes the rounded rectangle back to transparent, which leaves white only in
            // the corners.
            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            maskCanvas.drawRoundRect(rectF, cornerRadius, cornerRadius, maskPaint)
            cornerMask = maskBitmap
        }
        contentBitmapCanvas.drawBitmap(cornerMask!!, 0f, 0f, this.maskPaint)
        canvas.drawBitmap(contentBitmap, 0f, 0f, this.bitmapPaint)

    }
}
