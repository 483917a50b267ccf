package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import hr.telleza.android.jimba.mUCI.sme.sk.R

public class BadgeDrawable(context: Context, bitmap: Bitmap?, backgroundColor: String?) : BitmapDrawable(context.resources, bitmap) {
    private val context = context
    private val textPaint = TextPaint()
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = context.resources.displayMetrics.density

    init {
        val typeface = TypefaceLoader.loadTypeface(context, R.font.brand_bold)
        textPaint.run {
            color = ColorResources.getColor(context, R.color.uiSubwayWhite)
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
        circlePaint.color = ColorParser.parseColor(backgroundColor, ColorResources.getColor(context, R.color.uiAccent))
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val info = SessionStore.values()

        val unreadMsgCount = (info["unreadMsgCount"] ?: "0").toInt()
        val textSize = if(unreadMsgCount > 99) 10 else 14
        textPaint.textSize = textSize * density

        if (unreadMsgCount > 0) {
            val textUnreadMsgCount = if(unreadMsgCount > 99) "99+" else unreadMsgCount.toString()
            val padding: Float = 9 * density
            val textRect = Rect()
            paint.getTextBounds(textUnreadMsgCount, 0, textUnreadMsgCount.length, textRect)

            val parentCenterX = intrinsicWidth.toFloat()
            val circleCenterY = padding
            val text2CenterY = textRect.height().toFloat() / 2 * density + padding

            canvas.drawCircle(parentCenterX - padding, circleCenterY, padding, circlePaint)
            canvas.drawText(textUnreadMsgCount, parentCenterX - padding, text2CenterY, textPaint)
        }
    }
}
