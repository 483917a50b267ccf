/*
 * Exposes the AmountEditText styleable array and its attribute indexes as JVM fields, so Java code
 * that reads the view's attributes can use them directly.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.sk.R

/** The attributes of o.AmountEditText (res/values/attrs.xml, styleable AmountEditText). */
object AmountAttrs {

    /**
     * Each index is a position within amountEditText and is valid only for a TypedArray obtained
     * with that array.
     */
    object Styleable {
        @JvmField
        val amountEditText: IntArray = R.styleable.AmountEditText

        @JvmField
        val decimalSeparator: Int = R.styleable.AmountEditText_decimalSeparator

        @JvmField
        val groupingSeparator: Int = R.styleable.AmountEditText_groupingSeparator

        @JvmField
        val maxAmount: Int = R.styleable.AmountEditText_maxAmount

        @JvmField
        val emptyAllowed: Int = R.styleable.AmountEditText_emptyAllowed

        @JvmField
        val allowNegative: Int = R.styleable.AmountEditText_allowNegative
    }
}
