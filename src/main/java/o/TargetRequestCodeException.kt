/*
 * Signals a failed attempt to read a fragment's target request code.
 */
package o

import androidx.fragment.app.Fragment

class TargetRequestCodeException(id: Fragment) : FragmentException(id, "Attempting to get target request code from fragment $id")
