/*
 * Loads a drawable for an image model through a drawable request built once per loader, and
 * reports success or failure to a callback as a DrawableResult. load stores the model and attaches
 * a listener. It then lets a subclass fill the slot the request loads from, and lets it adjust the
 * request in display before the request starts on the main executor.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide

/**
 * Loads the drawable for an image model and reports the result to a callback.
 */
abstract class DrawableLoader<T : ImageModel>(
    context: Context, name: String
) : ResizeableLoader<T>(name) {

    private lateinit var info: T

    private val slot: TextSlot = TextSlot()

    internal val requestBuilder: ImageRequest<Drawable> =
        (Glide.read(context) as ImageRequestSource).drawableRequest()

    override fun load(info: T, context: Context, callback: (DrawableResult) -> Unit) {
        // info must be set before onPrepare and display run, since subclasses read it through
        // requireInfo; requireInfo throws if no load has happened yet.
        this.info = info
        var request = requestBuilder.listener(LoadListener(callback, this))
        onPrepare(slot)
        val prepared = request.load(slot)!!
        display(prepared, context)
        prepared.into(ImageTarget(), null, prepared, MainExecutor.get())
    }

    protected fun requireInfo(): T {
        return info
    }

    protected abstract fun display(request: ImageRequest<Drawable>, context: Context)

    protected open fun onPrepare(value: TextSlot) {}

    class LoadListener internal constructor(
        private val callback: (DrawableResult) -> Unit,
        private val loader: DrawableLoader<*>
    ) : ResultListener {

        override fun onResourceReady(resource: Any?): Boolean {
            val d = resource as Drawable?
            callback.invoke(DrawableResult(d))
            return false
        }

        override fun onLoadFailed(error: LoadError?): Boolean {
            // On failure the result carries the builder's error drawable and the error's cause,
            // and either of these may be null.
            val d = loader.requestBuilder.errorDrawable
            val thr = error?.cause
            callback.invoke(DrawableResult(d, thr))
            return false
        }
    }

    class ImageTarget internal constructor() : BaseTarget<Drawable>()
}
