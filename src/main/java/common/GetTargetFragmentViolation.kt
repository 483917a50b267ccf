package common

import androidx.fragment.app.Fragment as HostFragment

/**
 * The message captures the fragment's toString when the violation is built.
 */
public class GetTargetFragmentViolation constructor(fragment: HostFragment) : FragmentViolation(fragment, "Attempting to get target fragment from fragment $fragment") {
}
