package o

import android.content.Context

/** Where screens look up the app's configuration: the flavour's switches and lists (o.FeatureFlags). */
class ConfigManager private constructor() {

    val config: FeatureFlags
        get() = FeatureFlags

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance(context: Context): ConfigManager = instance
    }
}
