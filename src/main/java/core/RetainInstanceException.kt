package core

import androidx.fragment.app.Fragment
import common.FragmentViolation

/**
 * Reported when retain instance is set for a fragment.
 *
 * @param fragment The fragment for which retain instance was set.
 */
class RetainInstanceException(fragment: Fragment) :
    FragmentViolation(fragment, "Attempting to set retain instance for fragment $fragment")
