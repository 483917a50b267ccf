package o

import androidx.fragment.app.Fragment as PropertyOwner

/**
 * A fragment's retain-instance flag was used.
 */
abstract class RetainInstanceViolation(fragment: PropertyOwner, message: String?) : ParserBase(fragment, message)
