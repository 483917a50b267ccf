/*
 * Carries a local token id as screen arguments, with equality and hashing based only on that id.
 */
package o

class DemoTokenLoadBiometricsArgs(localTokenId: String) : ScreenArgs {
    @JvmField
    val localTokenId: String = localTokenId
    override fun toString(): String {
        return "DemoTokenLoadBiometricsArgs(localTokenId=$localTokenId)"
    }

    override fun hashCode(): Int {
        return localTokenId.hashCode()
    }

    /**
     * Two instances are equal exactly when their ids match, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DemoTokenLoadBiometricsArgs) return false
        if (localTokenId != other.localTokenId) return false
        return true
    }
}
