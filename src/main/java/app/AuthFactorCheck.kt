/*
 * Passes when the base check passes or the factor is completed.
 */
package app

class AuthFactorCheck(
    private val factor: AuthFactor
) : FactorCheck(factor) {
    override fun isSatisfied(): Boolean = super.isSatisfied() || factor.isCompleted()
}
