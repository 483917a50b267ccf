/*
 * Binds a drawable to a view from the current ReferenceResult. It first shows a placeholder:
 * either the one given to withPlaceholder, or one built from the resource id when the result is a
 * FlaggedReferenceResult whose flag is false. It then starts an asynchronous load on the first
 * entry whose id matches the result's id. If the result has accounts, each account is turned into
 * an item row by a factory found by key hash. The loaded image is then redrawn into a bitmap, run
 * through the item collection, and bound together with the result's description.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

class TintedDrawableLoader(
    context: Context,
    result: ReferenceResult?,
    private val entries: ShapeList<ResizeableEntry<ReferenceResult>>,
    private val itemFactories: ShapeList<ItemFactory<AccountItem>>,
    private val resource: ChipStrokeResource
) : BaseDrawableLoader(context, result) {
    /**
     * Placeholder. Once it is set, later loadInto calls reuse it and do not build it again.
     */
    private var drawable: Drawable? = null
    /**
     * Rows built from the result's accounts. They are replaced only when accounts is non-null, so
     * otherwise the rows from an earlier call stay.
     */
    private var items: ItemCollection? = null

    override fun withPlaceholder(drawable: Drawable): BaseDrawableLoader {
        this.drawable = drawable
        return this
    }

    override fun loadInto(view: View, callback: ((DrawableResult) -> Unit)?) {
        if (drawable == null) {
            val result = currentResult()
            // A default drawable is built only for a flagged result with its flag cleared; any
            // other result gets no placeholder unless one was supplied.
            if (result is FlaggedReferenceResult && !result.flag) {
                drawable = DrawableFactory.createDrawable(
                    hostContext(),
                    resource,
                    (currentResult() as FlaggedReferenceResult).resourceId
                )
            }
        }
        drawable?.let { ViewDrawableBinder.applyDrawable(view, position, it) }
        val result = currentResult()
        if (result != null) {
            result.accounts?.let {
                val items = ArrayList<ItemRow>()
                // Loops over a cloned array snapshot. An entry whose key hash matches no factory
                // is skipped by continue.
                for (entry in it.toTypedArray().clone()) {
                    items.add(itemFactories.findByHash(entry.key().hashCode())?.create(entry, view) ?: continue)
                }
                this.items = ItemCollection(items)
            }
            val n = entries.size()
            for (i in 0 until n) {
                val resizeable = entries.get(i)
                // Only the first matching entry is used. The return after starting its load keeps
                // the error callback below from firing.
                if (result.id() == resizeable.id) {
                    val context = hostContext()
                    synchronized(this) {
                        resizeable.load(result, context) { drawableResult ->
                            val items = items
                            if (items != null) {
                                // Redraw the loaded image into a bitmap and let the item collection process it
                                val bitmap = drawableResult.image?.mutate()?.let {
                                    // Zero or negative intrinsic sizes give no bitmap (a
                                    // ColorDrawable reports -1), and the image is then bound
                                    // unprocessed.
                                    if (it.intrinsicWidth > 0 && it.intrinsicHeight > 0)
                                        Bitmap.createBitmap(
                                            it.intrinsicWidth,
                                            it.intrinsicHeight,
                                            Bitmap.Config.ARGB_8888
                                        ).let { bitmap ->
                                            val canvas = Canvas(bitmap)
                                            // Bounds span the whole bitmap, so a 48x48 image is
                                            // drawn across all 48x48 pixels.
                                            it.setBounds(0, 0, canvas.width, canvas.height)
                                            it.draw(canvas)
                                            bitmap
                                        }
                                    else null
                                }
                                if (bitmap != null) {
                                    drawableResult.image = BitmapDrawable(
                                        context.resources,
                                        items.processBitmap(context, bitmap)
                                    ).mutate()
                                }
                                ViewDrawableBinder.applyDrawableWithDescription(
                                    view,
                                    position,
                                    drawableResult.image,
                                    result.description
                                )
                                callback?.invoke(drawableResult)
                            } else {
                                ViewDrawableBinder.applyDrawableWithDescription(view, position, drawableResult.image, result.description)
                                callback?.invoke(drawableResult)
                            }
                        }
                    }
                    return
                }
            }
        }
        // Reached when there is no result or no entry id matches.
        callback?.invoke(DrawableResult(null, NoClassDefFoundError()))
    }

    override fun load(view: View, callback: (DrawableResult) -> Unit) {
        loadInto(view, callback)
    }

    /**
     * Uses the same first-match lookup by id, run synchronously, and returns null when nothing
     * matches.
     */
    public override fun createDrawable(result: ReferenceResult): Drawable? {
        val n = entries.size()
        for (i in 0 until n) {
            val resizeable = entries.get(i)
            if (result.id() == resizeable.id) {
                return resizeable.createDrawable(result, hostContext())
            }
        }
        return null
    }
}
