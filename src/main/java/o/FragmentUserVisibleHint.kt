/*
 * Passes a fragment and a message naming the requested visible-hint value up to ParserBase.
 */
package o

import androidx.fragment.app.Fragment

class FragmentUserVisibleHint(
    holder: Fragment,
    private val isVisibleToUser: Boolean
) : ParserBase(
    holder,
    "Attempting to set user visible hint to $isVisibleToUser for fragment $holder"
)
