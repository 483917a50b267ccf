package core

import androidx.fragment.app.Fragment
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The Koin container a fragment takes its components from.
 */
object ComponentContainers {

    @Suppress("UNUSED_PARAMETER")
    fun containerOf(fragment: Fragment): Koin = GlobalContext.get()
}
