package core

import androidx.fragment.app.FragmentManager

/**
 * Keeps the topmost child fragment of [fragmentManager] the primary navigation fragment, so back
 * presses go to it.
 */
class ChildBackStackListener(private val fragmentManager: FragmentManager) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val top = fragmentManager.fragments.lastOrNull() ?: return
        fragmentManager.beginTransaction().setPrimaryNavigationFragment(top).commitAllowingStateLoss()
    }
}
