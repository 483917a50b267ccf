/*
 * Builds a Drawable from an ImageInfo according to its type. A resource image is looked up by
 * name, an embedded image is base64-decoded into a bitmap, and a color image becomes a
 * ColorDrawable through the supplied repository's parser; anything else, including null, gives
 * null. The companion also exposes a ColorRepository that is resolved lazily from Koin, and
 * placeholder() always returns null.
 */
package app

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import o.ImageColor as ImageInfoColor
import o.ImageEmb as ImageInfoEmbedded
import o.ImageInfo
import o.ImageRes as ImageInfoResource
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

open class ImageDrawableFactory {
    companion object : KoinComponent {

        /**
         * Resolved on first access from the component's own scope when it is a KoinScopeComponent,
         * otherwise from the container's root scope.
         */
        @OptIn(org.koin.core.annotation.KoinInternalApi::class)
        private val resourceLazy: Lazy<ColorRepository> =
            lazy(KoinPlatformTools.defaultLazyMode()) {
                // This companion is a plain KoinComponent, so the root scope of the global context
                // from getKoin resolves the repository. Resolution throws on first access if no
                // ColorRepository is registered.
                val component: KoinComponent = this
                val activityTemplate =
                    if (component is KoinScopeComponent) {
                        component.scope
                    } else {
                        component.getKoin().scopeRegistry.rootScope
                    }
                activityTemplate.get<ColorRepository>(ColorRepository::class, null, null) as ColorRepository
            }

        val resource: ColorRepository
            get() = resourceLazy.value

        @JvmStatic
        fun placeholder(): Drawable? = null

        fun createDrawable(
            context: Context,
            colorResource: ColorRepository,
            image: ImageInfo?
        ): Drawable? {
            val drawable =
                when (image) {
                    is ImageInfoResource -> {
                        val resourceName = image.imageRes
                        context.drawableByName(resourceName)
                    }

                    is ImageInfoEmbedded -> {
                        val bytes = Base64.decode(image.data, Base64.DEFAULT)
                        // decodeByteArray returns null for bytes it cannot decode, and the
                        // BitmapDrawable is still created around that null bitmap.
                        BitmapDrawable(context.resources, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                    }

                    is ImageInfoColor -> {
                        val color = colorResource.parser().parse(image.hexValue)
                        ColorDrawable(color)
                    }

                    else -> {
                        null
                    }
                }

            return drawable
        }

        override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()
    }
}
