/*
 * Validates an input string by comparing it with a configured lookup value under a chosen data
 * type and operator. The result carries the configured label as its error message on failure.
 * validate only passes the config to the shared compare function, which can also be called
 * directly.
 */
package model

import app.CompareDataTypeDate as DateDataType
import app.ValueBoundCompareValue as CompareValidatorConfig
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import response.LogicCompare as Comparison
import validation.ValidationContext as ValidatorParent
import validation.ValidationResult
import o.InputValidator as Validator

internal open class CompareValidator(parent: ValidatorParent, protected val config: CompareValidatorConfig) :
    Validator(parent, config.isEnabled, config.extra) {

    /**
     * A missing label gives an empty error message rather than null.
     */
    final override fun validate(value: String?): ValidationResult =
        compare(value, config.logicCompare.lookupValue, config.label ?: "",
            config.logicCompare)

    companion object {
        fun compare(value: String?, expected: String?, errorMessage: String, operation: Comparison): ValidationResult {
            // With no expected value, only a null input passes and any non-null input fails.
            if (expected == null) {
                return ValidationResult(value == null, if (value != null) errorMessage else null)
            }

            // A null input never matches an expected value that is present.
            if (value == null) {
                return ValidationResult(false, errorMessage)
            }

            // Any parse failure or unknown type/operator counts as a failed comparison
            val result =
                try {
                    val operator = operation.dataType
                    val compareValue: Int = when (operator.typeName()) {
                        "CompareDataTypeStringAlphabetical" -> {
                            // Compares by UTF-16 code units: "apple" against "banana" is negative,
                            // so operator 1 passes.
                            value.compareTo(expected)
                        }
                        "CompareDataTypeStringLength" -> {
                            // Only the lengths count: "abc" against "de" gives 3 against 2, which
                            // is positive, so operator 5 passes.
                            value.length.compareTo(expected.length)
                        }
                        "CompareDataTypeNumber" -> {
                            // BigDecimal.compareTo ignores scale, so "1.0" equals "1". Non-numeric
                            // text throws, and the catch turns that into a failure.
                            BigDecimal(value).compareTo(BigDecimal(expected))
                        }
                        "CompareDataTypeDate" -> {
                            // The pattern comes from the date type's payload, and both strings are
                            // parsed with it. A string that does not fit the pattern makes parse
                            // throw, which ends in a failed result.
                            val format = SimpleDateFormat((operator as DateDataType).payload, Locale.getDefault())
                            val date = format.parse(value) ?: return ValidationResult(false, errorMessage)
                            date.compareTo(format.parse(expected))
                        }
                        else -> {
                            throw IllegalArgumentException("Invalid data type - $operator")
                        }
                    }

                    // Operator codes: 1 <, 2 <=, 3 ==, 4 >=, 5 >
                    val operationCode = operation.comparisonOperator
                    when (operationCode) {
                        1 -> compareValue < 0
                        2 -> compareValue <= 0
                        3 -> compareValue == 0
                        4 -> compareValue >= 0
                        5 -> compareValue > 0
                        else -> {
                            throw IllegalArgumentException("Invalid operator - $operationCode")
                        }
                    }
                } catch (e: Exception) {
                    false
                }

            return ValidationResult(result, if (!result) errorMessage else null)
        }
    }
}
