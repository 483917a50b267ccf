/*
 * On the view's first global layout, the listener detaches itself and, if the template has an
 * image, loads it into the holder's image view through the service locator's image loader. It then
 * shows a badge drawable on the brand logo only when the image has a "ImgFilterNotificationBadge"
 * filter and its type is not "ImageRes"; otherwise the logo is hidden.
 */
package o

import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

class IndicatorLayoutListener(
    private val view: View,
    private val itf: ImageTemplate?,
    private val holder: BindingViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes the work run once per registration, even though global
        // layout fires repeatedly.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)

        itf?.image?.also { image ->
            ServiceLocator.initialize()
            val component = ServiceLocator.component().value as AppComponent

            component.imageLoader().load(
                image,
                holder.binding.imageView.context
            ).also {

                holder.binding.imageView.also { imageView ->
                    it.into(imageView as View, null)
                }

                // The !! throws if the binding has no brand logo view.
                holder.binding.brandLogo!!.also { brandLogo ->
                    val action = image.filters?.firstOrNull { it.filterName() == "ImgFilterNotificationBadge" }
                    brandLogo.visibility =
                        if (action != null && image.imageType() != "ImageRes") View.VISIBLE else View.GONE

                    if (brandLogo.visibility == View.VISIBLE) {
                        // If the matching filter is not a BadgeFilter, this returns early and the
                        // logo stays visible with whatever drawable it already had.
                        val badge = action as? BadgeFilter ?: return
                        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, brandLogo.context.resources.displayMetrics).toInt()
                        // Both dimensions are 32 dp, e.g. 96x96 px at density 3; the blank ARGB
                        // bitmap is handed to the drawable together with the badge's config.
                        val bitmap = Bitmap.createBitmap(size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, brandLogo.context.resources.displayMetrics).toInt(), Bitmap.Config.ARGB_8888)
                        brandLogo.setImageDrawable(NotificationBadgeDrawable(brandLogo.context, bitmap, badge.config))
                    }
                }
            }
        }
    }
}
