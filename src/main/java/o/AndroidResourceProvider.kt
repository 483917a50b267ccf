package o

import android.content.res.Resources

/**
 * Keeps the Resources but adds no members beyond ResourceProvider.
 */
class AndroidResourceProvider(
    private val resources: Resources
) : ResourceProvider {

}
