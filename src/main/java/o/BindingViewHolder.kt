/*
 * Binds an image template into an inflated content binding. It sizes the container from the
 * template's fixed height, or uses wrap content. It then registers a layout listener that loads
 * the image and badge once the image view has been laid out.
 */
package o

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class BindingViewHolder(context: Context?, internal val binding: ContentBinding, val itemRenderer: ItemRenderer) : BaseHolder(context, binding, itemRenderer) {

    companion object {
        fun create(
            context: Context?,
            itemRenderer: ItemRenderer,
            parent: ViewGroup
        ): BindingViewHolder =
            BindingViewHolder(
                context, ContentBinding.inflate(LayoutInflater.from(context), parent), itemRenderer
            )
    }

    override fun dataBinding(): ViewDataBinding =
        binding

    /**
     * The cast accepts null, but any non-null template that is not an ImageTemplate throws
     * ClassCastException.
     */
    override fun bind(data: ContentTemplate?, hasMore: Int) {
        (data as ImageTemplate?).also {
            super.bind(it, hasMore)

            binding.setItem(it)

            val mediaDescription = binding.container

            mediaDescription.also { v ->
                v.layoutParams = v.layoutParams.apply {
                    // The fixed height is truncated to whole dp and then converted to pixels, e.g.
                    // 120.7 becomes 120 dp, which is 360 px at density 3; a null template or null
                    // fixHeight gives WRAP_CONTENT.
                    height =
                        it?.fixHeight?.let { fixHeight ->
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                fixHeight.toInt().toFloat(),
                                v.context.resources.displayMetrics
                            ).toInt()
                        } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // Every bind adds a fresh listener; each one removes itself on its first layout pass,
            // so rebinding does not pile up listeners.
            binding.imageView.also { v ->
                v.viewTreeObserver.addOnGlobalLayoutListener(IndicatorLayoutListener(v, it, this))
            }
        }
    }
}
