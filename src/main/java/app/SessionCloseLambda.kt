/*
 * Ends the contact verification session by releasing the activity's session, if one is set, and
 * then telling the activity to finish it. The Unit argument is unused.
 */
package app

class SessionCloseLambda(
    private val activity: ContactVerificationActivity,
    private val verificationMethod: String
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // The safe call skips release when no session is set, but finishSession runs either way.
        ContactVerificationActivity.getSession(
            this.activity
        )?.release()
        ContactVerificationActivity.finishSession(
            this.activity
        )
    }
}
