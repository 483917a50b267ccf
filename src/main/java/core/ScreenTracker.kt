package core

import org.koin.dsl.module

/**
 * Keeps the order in which screens were shown (ids of the screens, latest last).
 */
class ScreenTracker {

    val shownScreens: MutableList<String?> = mutableListOf()

    fun onScreenShown(host: AEScreenHost) {
        shownScreens.add(host.currentScreen().screenId)
    }

    companion object {
        /** The Koin module that holds the app's one tracker. */
        val module = module { single { ScreenTracker() } }
    }
}
