package o

import androidx.fragment.app.Fragment

import android.view.ViewGroup

/**
 * Describes the use of the <fragment> tag to add a fragment to a container.
 */
class InvalidFragmentContainerException(fragment: Fragment, private val container: ViewGroup?) : ParserBase(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $container")
