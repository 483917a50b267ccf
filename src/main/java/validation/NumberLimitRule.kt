package validation

import java.math.BigDecimal

/**
 * A limit given as a fixed number.
 */
interface NumberLimitRule : LimitRule {

    val numberLimit: BigDecimal
}
