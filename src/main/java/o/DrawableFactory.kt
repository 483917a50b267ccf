/*
 * Feeds an image target. applyTo sets the configured URL. load first sends the title with a header
 * map built from the configured headers, then resolves a drawable from the resource and the extra
 * config.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable

class DrawableFactory(
    context: Context,
    private val resource: ResourceRef
) : ItemBackground<ImageURL>(context, "ImageURL") {
    
    override fun applyTo(target: Target) {
        target.setSource(config.url)
    }
    
    override fun load(target: Loader, context: Context) {
        // A blank title skips the header request entirely.
        if (config.title.isNotBlank()) {
            val builder = HeaderMap.Builder()
            val headers = config.headers
            
            headers?.forEach {
                val key = it.name
                // A header without a value is still sent, as an empty string.
                val value = it.value ?: ""
                val header = HeaderMap.StringHeader(value)
                
                // While the default user agent is in place, a "User-Agent" header replaces it instead of being appended
                if (builder.userAgentDefault && "User-Agent".equals(key, ignoreCase = true)) {
                    builder.copyIfNecessary()
                    val factories = builder.factoriesFor(key)
                    factories.clear()
                    factories.add(header)
                    if (builder.userAgentDefault && "User-Agent".equals(key, ignoreCase = true)) {
                        // Once the flag is cleared, any later User-Agent header in the list is
                        // appended rather than replacing the first.
                        builder.userAgentDefault = false
                    }
                } else {
                    builder.copyIfNecessary()
                    builder.factoriesFor(key).add(header)
                }
            }
            
            builder.copyOnModify = true
            val source = HeaderSource(config.title, HeaderMap(builder.headers))
            target.load(source)
        }
        
        // Runs whether or not the title was blank; a null result leaves the target's drawable
        // untouched.
        val drawable = DrawableResolver.resolve(context, resource, config.extra)
        drawable?.let { target.setDrawable(it) }
    }
    
    override fun createDrawable(result: ImageURL, context: Context): Drawable? = null
}
