/*
 * Declares the screen names that one activation flow reports to analytics, with a context
 * subclasses can use to build them. The fingerprint enrollment name depends on whether
 * authorization succeeded.
 */
package app

import android.content.Context

/**
 * The analytics screen names of one activation flow ([ActivateWithUserIdScreenNames]).
 */
abstract class AnalyticsScreenNames(protected val context: Context) {
    abstract val firebaseScreenName: String
    abstract val loadingScreenName: String
    abstract val pinScreenFromEcrScreenName: String
    abstract fun fingerprintEnrollmentScreenName(authorizationResult: Boolean): String
    abstract val fingerprintEnrollmentFlowCancelledScreenName: String
    abstract val qrCodeScreenName: String
}
