/*
 * Reports, as a FragmentViolation, an attempt to read a fragment's target fragment.
 */
package common

import androidx.fragment.app.Fragment

public class GetTargetFragmentViolation constructor(fragment: Fragment) : FragmentViolation(fragment, "Attempting to get target fragment from fragment $fragment") {
}
