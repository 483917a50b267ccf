package o

import android.content.Context
import core.AEScreenFragment as ScreenController
import core.AEScreenHost as ScreenHost
import o.AccountParserScreen as ScreenModel

/** Turns a screen model into the screen fragment that shows it. */
interface ScreenFactory {

    fun createScreen(parser: ScreenModel, item: ScreenHost, service: Context): ScreenController<*, *>

    /** Drops [cause] from the registered screen types; true when it was registered. */
    fun removeType(cause: String): Boolean

    companion object {
        private val types: MutableSet<String> = HashSet()

        /** The registry of screen type names, one set shared by all factories. */
        @JvmStatic
        fun registeredTypes(): MutableSet<String> = types
    }
}
