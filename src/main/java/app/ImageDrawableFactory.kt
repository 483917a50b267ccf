package app

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Base64

open class ImageDrawableFactory {
    companion object : DependencyComponent {

        /**
         * Resolved on first access from the component's own scope when it is a ScopedComponent,
         * otherwise from the container's root scope.
         */
        private val resourceLazy: Lazy<ColorRepository> =
            lazy(PlatformTools.lazyMode()) {
                val component: DependencyComponent = this
                val activityTemplate =
                    if (component is ScopedComponent) {
                        component.scope()
                    } else {
                        component.getTemplate().scopes.rootScope
                    }
                activityTemplate.resolve(ColorRepository::class, null, null) as ColorRepository
            }

        val resource: ColorRepository
            get() = resourceLazy.value

        @JvmStatic
        fun placeholder(): Placeholder? = null

        fun createDrawable(
            context: Context,
            colorResource: ColorRepository,
            image: ImageInfo?
        ): Drawable? {
            // A null image or an unhandled ImageInfo subtype yields a null drawable.
            val drawable =
                when (image) {
                    is ImageInfoResource -> {
                        val resourceName = image.name
                        DrawableResources.drawableByName(context, resourceName)
                    }

                    is ImageInfoEmbedded -> {
                        // Base64.decode throws IllegalArgumentException on malformed input.
                        // BitmapFactory returns null for bytes it cannot decode.
                        val bytes = Base64.decode(image.data, Base64.DEFAULT)
                        BitmapDrawable(context.resources, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                    }

                    is ImageInfoColor -> {
                        // The color string is parsed by the repository's parser, not by
                        // Color.parseColor.
                        val color = colorResource.parser().parse(image.color)
                        ColorDrawable(color)
                    }

                    else -> {
                        null
                    }
                }

            return drawable
        }

        override fun getTemplate(): DependencyContainer = PlatformTools.context().container()
    }
}
