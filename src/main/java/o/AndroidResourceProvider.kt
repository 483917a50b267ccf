package o

import android.app.Application
import android.content.res.Resources

/**
 * Keeps the Resources but adds no members beyond ResourceProvider.
 */
class AndroidResourceProvider(
    private val resources: Resources
) : ResourceProvider {

    /** The form app.ResourcesModule binds: the application's resources. */
    constructor(application: Application, resources: Resources) : this(resources)
}
