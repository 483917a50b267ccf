package o

import android.content.Context
import core.AEScreenFragment
import core.AEScreenHost
import o.AccountParserScreen as ScreenModel

/** Turns a screen model into the screen fragment that shows it. */
interface ScreenFactory {

    fun createScreen(screen: ScreenModel, host: AEScreenHost, context: Context): AEScreenFragment<*, *>

    /** Drops [type] from the registered screen types; true when it was registered. */
    fun removeType(type: String): Boolean

    companion object {
        private val types: MutableSet<String> = HashSet()

        /** The registry of screen type names, one set shared by all factories. */
        @JvmStatic
        fun registeredTypes(): MutableSet<String> = types
    }
}
