package app

import android.content.Context

/**
 * The [ContextComponent] app.ServiceModule binds, over the application context.
 */
class DefaultContextComponent(private val context: Context) : ContextComponent
