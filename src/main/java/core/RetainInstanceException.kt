package core

import androidx.fragment.app.Fragment as AppFragment
import common.FragmentViolation

/**
 * Reported when retain instance is set for a fragment.
 *
 * @param fragment The fragment for which retain instance was set.
 */
class RetainInstanceException(fragment: AppFragment) :
    FragmentViolation(fragment, "Attempting to set retain instance for fragment $fragment")
