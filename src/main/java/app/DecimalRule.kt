package app

import java.math.BigDecimal

/**
 * A rule that a form value must be a multiple of a divisor.
 */
interface DecimalRule : NativeRule {

    val divisor: BigDecimal
}
