package app

/** A check over an authentication factor; with no factor required it is satisfied. */
open class FactorCheck(private val factor: Any?) {
    open fun isSatisfied(): Boolean = factor == null
}
