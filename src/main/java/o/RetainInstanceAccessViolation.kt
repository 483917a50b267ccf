/*
 * Violation raised with the fragment's description when its retain-instance state is read.
 */
package o

import androidx.fragment.app.Fragment

class RetainInstanceAccessViolation(fragment: Fragment) : RetainInstanceViolation(fragment, "Attempting to get retain instance for fragment $fragment")
