package common

import androidx.fragment.app.Fragment

/**
 * A misuse of a fragment that strict checking reports; [fragment] is the fragment concerned.
 */
abstract class FragmentViolation(val fragment: Fragment, message: String?) : RuntimeException(message)
