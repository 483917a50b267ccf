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

        /** The screen type names registered with the factories (one set shared by all). */
        @JvmStatic
        fun registeredTypes(): MutableSet<String> = types
    }
}
