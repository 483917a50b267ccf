/*
 * Hands out one shared FontProvider that maps short style codes to a typeface plus a float factor.
 * The first getProvider call builds the provider around the given Application, and every later
 * call returns that same instance. The provider loads typefaces through ResourcesCompat and keeps
 * up to four recent results in an LruCache keyed by the code.
 */
package app

import android.app.Application
import android.content.Context
import android.util.LruCache
import androidx.core.content.res.ResourcesCompat

object FontManager {

    /**
     * Stays null until the first getProvider call, and is then never reset.
     */
    private var provider: FontProvider? = null

    @JvmStatic
    fun getProvider(app: Application): FontProvider {
        // Only the first call uses the app argument; later calls ignore it, even when it is a
        // different Application.
        if (provider == null) {
            provider = DefaultFontProvider(app)
        }
        return provider!!
    }

    /**
     * The context is only used to resolve the font resources in getFont.
     */
    private class DefaultFontProvider(private val context: Context) : FontProvider {
        // Fonts are cached by style code.
        private val cache = LruCache<String, FontProvider.Font>(4)

        override fun parseValue(str: String): Int {
            // Integer.parseInt throws NumberFormatException for text that is not a decimal int,
            // for example an empty string or "5.0".
            return Integer.parseInt(str)
        }

        override fun getFont(fontFamilyName: String): FontProvider.Font {
            // With a capacity of four, using more than four codes evicts the least recently used
            // one, which is loaded again on its next request.
            val cached = cache.get(fontFamilyName)
            if (cached != null) {
                return cached
            }

            // The numbers are font resource ids.
            val font: FontProvider.Font = when (fontFamilyName) {
                "b1" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296265)!!, 1.0f)
                "m1" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296272)!!, 1.0f)
                "r1" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296274)!!, 1.0f)
                "m02" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296272)!!, 0.2f)
                "b02" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296265)!!, 0.2f)
                "r02" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296274)!!, 0.2f)
                "b2"  -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296265)!!, 2.0f)
                "b03" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296265)!!, 0.3f)
                "m03" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296272)!!, 0.3f)
                "r03" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296274)!!, 0.3f)
                "h03" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296267)!!, 0.3f)
                "h02" -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296267)!!, 0.2f)
                else  -> FontProvider.Font(
                    ResourcesCompat.getFont(
                        this.context, 2131296274)!!, 0.3f)
            }
            // Unknown codes fall to the else branch but are still cached under their own key, so
            // "x" and "r03" produce equal fonts yet take two cache slots.
            cache.put(fontFamilyName, font)
            return font
        }

        override fun getDefaultValue(): Int {
            // A fixed value that does not depend on any loaded font.
            return 5
        }
    }
}
