/*
 * Holds a verification confirmation's outcome: whether it succeeded, extra data and attempts
 * remaining.
 */
package app

import kotlin.properties.Delegates

/**
 * The "VerificationMethodConfirmationResult" answer of confirmDigitalizationVerificationMethod.
 */
open class VerificationMethodConfirmationResult {
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned.
     */
    var confirmationSuccessful: Boolean by Delegates.notNull()
    var additionalData: List<Any?>? = null
    var attemptsLeft: Int? = null
}
