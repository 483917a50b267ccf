package o

import androidx.fragment.app.Fragment

/**
 * A fragment's target fragment or target request code was used.
 */
abstract class FragmentException(fragment: Fragment, message: String?) : ParserBase(fragment, message)
