package app

class ParserCloseLambda(
    private val encoder: ContactVerificationActivity,
    private val verificationMethod: String
) : Function1<Unit, Unit> {
    override fun invoke(receiver: Unit) {
        // The session is released, if present, before finishSession runs. A null session skips
        // only the release.
        ContactVerificationActivity.getSession(
            this.encoder
        )?.release()
        ContactVerificationActivity.finishSession(
            this.encoder
        )
    }
}
