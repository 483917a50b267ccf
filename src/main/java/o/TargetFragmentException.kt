package o

import androidx.fragment.app.Fragment

/**
 * Raised when a target fragment is set on a fragment.
 *
 * @param fragment the fragment whose target was set
 * @param target the target fragment
 * @param requestCode the request code given with the target
 */
class TargetFragmentException(
    fragment: Fragment,
    private val target: Fragment,
    private val requestCode: Int
) : FragmentException(
    fragment,
    StringBuilder("Attempting to set target fragment ")
        .append(target)
        .append(" with request code ")
        .append(requestCode)
        .append(" for fragment ")
        .append(fragment)
        .toString()
)
