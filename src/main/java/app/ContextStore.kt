package app

import android.content.Context

/**
 * Keeps the application context that app.ServiceModule hands to the context service.
 */
class ContextStore(val context: Context)
