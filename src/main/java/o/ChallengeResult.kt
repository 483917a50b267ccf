package o

/**
 * The "ChallengeResult" answer of getChallenge.
 */
class ChallengeResult {
    @JvmField
    var challenge: String? = null
}
