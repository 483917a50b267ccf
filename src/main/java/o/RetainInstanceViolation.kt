package o

import androidx.fragment.app.Fragment

/**
 * A fragment's retain-instance flag was used.
 */
abstract class RetainInstanceViolation(fragment: Fragment, message: String?) : ParserBase(fragment, message)
