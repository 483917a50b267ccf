/*
 * A Material text field for entering money amounts that rewrites its text after every edit with
 * grouping and decimal separators, keeps the value at or below maxAmount and reports changes to an
 * AmountChangeListener. initAttributes reads styled attributes, builds an integer DecimalFormat
 * and a decimal one over a shared symbols object, then installs AmountTextWatcher and
 * AmountKeyListener. setFormat, setEmptyAllowed and setDecimalPlaces rebuild those pieces later.
 * Typed characters pass the key listener's filter, then afterTextChanged reformats them through
 * applyText. The setAmount overloads format a value themselves and let the same watcher send the
 * notification, sharing the suppressListener flag with it.
 */
package o

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong

class AmountEditText : TextInputEditText {

    private var decimalSeparator: Char = ','
        set(value) {
            field = value
        }
    private var groupingSeparator: Char = '.'
        set(value) {
            field = value
        }
    /**
     * Integer-part pattern. When an empty field is allowed, every '0' becomes '#', so the integer
     * part has no required digit.
     */
    private var pattern: String = "#,##0"

    private lateinit var integerFormat: DecimalFormat
    private lateinit var formatter: DecimalFormat

    /**
     * Equals 10^decimalPlaces, for example 100 for two decimals. It converts double amounts to
     * whole minor units in setAmount(Double) and setEmptyAllowed.
     */
    private var scaleFactor: Double = 0.0

    private lateinit var symbols: DecimalFormatSymbols

    private lateinit var textWatcher: AmountTextWatcher

    /**
     * One-shot flag. setAmount sets it, and notifyListener reads it and then clears it after the
     * next change the watcher handles.
     */
    private var suppressListener: Boolean = false

    /**
     * When false, onSelectionChanged moves the caret back to the end of the text.
     */
    private var allowCaretMove: Boolean = false

    private var emptyAllowed = false

    var allowNegative: Boolean = false

    /**
     * afterTextChanged checks parsed input against this limit and does not accept entries above
     * it.
     */
    var maxAmount: BigDecimal = BigDecimal(Long.MAX_VALUE / 10)
        set(value) {
            field = value
        }

    private var decimalPlaces: Int = 2

    /** Decimal places of the amount (the format's). */
    val decimals: Int
        get() = decimalPlaces

    var amountChangelistener: AmountChangeListener? = null

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {

        // Skips all setup in a layout editor preview.
        if (isInEditMode)
            return

        attrs?.let {
            val attrs =
                context.obtainStyledAttributes(it, AmountAttrs.Styleable.amountEditText)

            attrs?.let {
                // Only the first character of the attribute is used. A missing or empty value
                // falls back to ','.
                decimalSeparator = it.getString(AmountAttrs.Styleable.decimalSeparator)?.let {
                    if (it.isEmpty()) ',' else it.get(0)
                } ?: ','

                groupingSeparator = it.getString(AmountAttrs.Styleable.groupingSeparator)?.let {
                    if (it.isEmpty()) '.' else it.get(0)
                } ?: '.'

                decimalPlaces = it.getInt(
                    3,
                    2
                )

                // Read as a whole number at scale 0. Text that does not parse as a Long falls back
                // to the default.
                maxAmount =
                    it.getString(AmountAttrs.Styleable.maxAmount)?.let { value ->
                        try {
                            BigDecimal.valueOf(value.toLong())
                        } catch (e: Exception) {
                            null
                        }
                    } ?: BigDecimal.valueOf(Long.MAX_VALUE / 10)

                allowCaretMove = it.getBoolean(
                    0,
                    true
                )

                emptyAllowed = it.getBoolean(
                    AmountAttrs.Styleable.emptyAllowed,
                    false
                )

                allowNegative = it.getBoolean(
                    AmountAttrs.Styleable.allowNegative,
                    false
                )

                it.recycle()
            }
        }

        // Both formats share this object, and setFormat changes it in place.
        symbols = DecimalFormatSymbols().apply {
            groupingSeparator = this@AmountEditText.groupingSeparator
            decimalSeparator = this@AmountEditText.decimalSeparator
        }

        pattern = if (emptyAllowed)
            "#,##0".replace('0', '#')
        else
            "#,##0"

        integerFormat = DecimalFormat(
            pattern, symbols
        )
        val newPattern =
            AmountPatterns.withDecimals(pattern, decimalPlaces)

        formatter =
            DecimalFormat(newPattern, symbols)

        scaleFactor = 10.toDouble().pow(decimalPlaces)

        // A field that may not be empty starts at "0", with the caret after the digit.
        if (!emptyAllowed) {
            setText("0")
            setSelection(1)
        }

        // Added after setText("0"), so the watcher never sees that first text and lastText starts
        // as null.
        textWatcher = AmountTextWatcher()
        addTextChangedListener(textWatcher)

        keyListener =
            AmountKeyListener(
                decimalSeparator = this.decimalSeparator,
                groupingSeparator = this.groupingSeparator
            )
    }

    /**
     * The value is taken in minor units: 12345 with two decimals becomes 123.45.
     */
    fun setMaxAmount(value: Long) {
        this.maxAmount =
            BigDecimal.valueOf(value, decimalPlaces)
    }

    fun setAmount(amount: BigDecimal, supressListener: Boolean = false) {
        // BigDecimal equality also compares scale, so an argument at a scale other than
        // decimalPlaces always counts as a change.
        val previousAmount =
            BigDecimal.valueOf(this.amount)
                .setScale(decimalPlaces, RoundingMode.HALF_UP)
        if (amount != previousAmount) {
            this.suppressListener = supressListener

            var amountStr = formatter.format(amount)
            if (decimalPlaces > 0) {
                val textBuilder = StringBuilder(amountStr)
                val separatorIndex = amountStr.indexOf(decimalSeparator)
                if (separatorIndex < 0)
                    textBuilder.append(decimalSeparator)

                // Pads the fraction to decimalPlaces digits. With two places, "12,5" has its
                // separator at 2 and one digit after it, so one zero is added. "12" gets ',' and
                // then two zeros.
                for (x in 0 until decimalPlaces - (if (separatorIndex < 0) 0 else amountStr.length - separatorIndex - 1)) {
                    textBuilder.append("0")
                }
                amountStr = textBuilder.toString()
            }

            setText(amountStr)
            // The setText above runs the watcher, which may notify the listener unless this call
            // suppressed it.
            setSelection(length())
        }
    }

    fun setAmount(amount: Long) {
        // The value is in minor units: 1234 with two decimals becomes 12.34.
        setAmount(BigDecimal.valueOf(amount, decimalPlaces))
    }

    fun setAmount(amount: Double) {
        // The value is scaled to minor units and rounded, so 1.5 becomes 150 and then 1.50.
        setAmount((amount * scaleFactor).roundToLong())
    }

    fun setAmount(amount: String?, supressListener: Boolean = false) {
        if (amount != null) {
            try {
                // BigDecimal(String) expects '.' as the decimal point and no grouping characters.
                // Strings it rejects leave the text unchanged.
                setAmount(BigDecimal(amount), supressListener)
            } catch (e: NumberFormatException) {
                //intentional ignore parsing errors
            }
        } else {
            setText("")
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Any caret or selection start before the end is pushed back to the end.
        if (!allowCaretMove && selStart < length()) {
            setSelection(length())
        }
    }

    val amount: Double
        get() {
            // Empty text gives 0.0. Otherwise the text is parsed with the decimal format and
            // current separators, and any parse failure also yields 0.0.
            return if (length() == 0) {
                0.0
            } else {
                try {
                    return formatter.parse(text.toString()).toDouble()
                } catch (e: Exception) {
                    //intentional ignore parsing errors
                    0.0
                }
            }
        }

    fun setEmptyAllowed(emptyAllowed: Boolean) {
        this.emptyAllowed = emptyAllowed
        pattern = if (emptyAllowed)
            "#,##0".replace('0', '#')
        else
            "#,##0"

        integerFormat = DecimalFormat(
            pattern, symbols
        )

        val newAmountPattern =
            AmountPatterns.withDecimals(pattern, decimalPlaces)
        formatter = DecimalFormat(newAmountPattern, symbols)
        // The text is cleared only when the value rounds to zero minor units.
        if (emptyAllowed && (amount * scaleFactor).roundToLong() == 0L)
            setText(null)
    }

    fun setFormat(format: AmountFormat) {
        // Only the first character of each symbol string is used.
        this.groupingSeparator = format.grpSym.get(0)
        this.decimalSeparator = format.decSym.get(0)

        symbols.groupingSeparator = groupingSeparator
        symbols.decimalSeparator = decimalSeparator
        textWatcher.cachedFormat = null

        integerFormat = DecimalFormat(
            pattern, symbols
        )

        // This rebuilds the decimal format from the current pattern and the updated symbols.
        setDecimalPlaces(format.dec)

        // A new listener is needed because the accepted characters are fixed when it is
        // constructed.
        keyListener =
            AmountKeyListener(
                decimalSeparator = this.decimalSeparator,
                groupingSeparator = this.groupingSeparator
            )
    }

    private inner class AmountKeyListener(decimalSeparator: Char, groupingSeparator: Char) :
        DigitsKeyListener() {
        private val acceptedChars: CharArray

        init {
            acceptedChars = charArrayOf(
                '0',
                '1',
                '2',
                '3',
                '4',
                '5',
                '6',
                '7',
                '8',
                '9',
                '-',
                decimalSeparator,
                groupingSeparator
            )
        }


        override fun getAcceptedChars(): CharArray {
            return acceptedChars
        }


        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // While the field has no decimal separator yet, a typed '.' or ',' that differs from
            // it is swapped for it. With ',' as the separator, typing "." inserts ",". The result
            // skips the default digit filtering.
            if (dest.toString().indexOf(
                    decimalSeparator
                ) < 0 && source != null && source.length > 0 && source[source.length - 1] == if (decimalSeparator == ',') '.' else ','
            )
                return source.subSequence(start, end - 1)
                    .toString() + decimalSeparator

            return super.filter(source, start, end, dest, dstart, dend)

        }


        // Phone keypad on Samsung devices, decimal number keypad elsewhere
        override fun getInputType(): Int {
            return if (Build.MANUFACTURER.equals(
                    "samsung",
                    true
                )
            ) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    public fun setDecimalPlaces(decimalPlaces: Int) {
        val oldPattern =
            AmountPatterns.withDecimals(pattern, decimalPlaces)
        formatter =
            DecimalFormat(oldPattern, symbols)
        scaleFactor =
            10.0.pow(decimalPlaces.toDouble())
        // The limit is shifted by the old place count minus the new one. Going from 2 to 3 places
        // calls movePointRight(-1), which divides the limit by 10.
        this.maxAmount = maxAmount.movePointRight(this.decimalPlaces - decimalPlaces)
        // This is assigned only after the previous line, because that line reads the old value.
        this.decimalPlaces = decimalPlaces
    }

    private inner class AmountTextWatcher : TextWatcher {

        /**
         * Holds the text this watcher last wrote. The setText inside applyText runs this watcher
         * again, and the equality check below stops that pass.
         */
        private var lastText: String? = null

        var cachedFormat: DecimalFormat? = null

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable == null)
                return
            var input = editable.toString()

            if (input != lastText) {

                // Blank text is accepted as is when empty is allowed.
                if (emptyAllowed && input.length == 0) {
                    lastText = input
                    applyText(input, input)
                    notifyListener()
                    return
                }

                // Only exactly one minus sign counts as negative; two minus signs are treated as
                // positive.
                val negative = StringUtils.countOf(input, '-') == 1

                val signIndex = input.indexOf('-')

                // A newly typed minus sign is moved to the front, or dropped if negatives are not allowed
                if (negative && lastText?.contains('-') != true) {
                    // For example, "12-" becomes "-12", or "12" when negatives are not allowed.
                    input = input.removeRange(signIndex, signIndex + 1)
                    if (allowNegative) {
                        input = StringBuilder().append("-")
                            .append(input).toString()
                    }
                }

                val separator =
                    if (decimalSeparator == ',')
                        ","
                    else
                        "\\."

                // Matches the whole input against "-", "-0", or "-0" followed by the separator and
                // up to decimalPlaces zeros. With ',' and two places, "-0,0" matches. These
                // in-between states cannot be formatted without losing the sign, so they are kept
                // as typed.
                val regex = Regex(
                    ("-$|-0$|-0"
                            + separator)
                            + "0{0,"
                            + decimalPlaces
                            + "}$"
                )
                if (regex.matches(input)) {
                    lastText = input
                    applyText(input, input)
                    notifyListener()
                    return
                }

                if (cachedFormat == null) {
                    cachedFormat = DecimalFormat()
                    cachedFormat!!.setDecimalFormatSymbols(symbols)
                }

                val dotIndex = input.indexOf(decimalSeparator)

                // The decimal format is used only when a separator was typed and the field has
                // decimals. Otherwise the integer format is used, so no fraction appears.
                val isDecimal = dotIndex >= 0 && decimalPlaces > 0

                val format =
                    if (isDecimal)
                        formatter
                    else
                        integerFormat

                // If the parsed value is above maxAmount, the previous text is parsed instead,
                // which rejects the new entry.
                val amount: BigDecimal = try {
                    parseAmount(
                        input,
                        groupingSeparator,
                        decimalSeparator,
                        decimalPlaces
                    ).let {
                        if (it > maxAmount)
                            parseAmount(
                                lastText,
                                groupingSeparator,
                                decimalSeparator,
                                decimalPlaces
                            )
                        else
                            it
                    }
                } catch (e: Exception) {
                    // On a parse failure, the last accepted text is restored. If nothing was
                    // accepted yet, the input is left as is.
                    lastText?.let {
                        applyText(it, input)
                    }
                    return
                }

                val result = StringBuilder(
                    format.format(amount)

                )
                if (isDecimal) {
                    if (result.indexOf(decimalSeparator.toString()) < 0) {
                        result.append(decimalSeparator)
                    }
                    // Keep the trailing zeros typed after the decimal separator
                    var i = min(input.length - 1, decimalPlaces + dotIndex)
                    // This handles zeros the format leaves out. For "12,0" the index starts at 3,
                    // one '0' is appended, and the loop stops at the separator, giving "12,0".
                    if (dotIndex <= i) {
                        while (input[i] == '0') {
                            result.append('0')
                            if (i == dotIndex)
                                break
                            i--
                        }
                    }
                }

                lastText = result.toString()

                applyText(lastText!!, input)

                notifyListener()
            }
        }

        private fun notifyListener() {
            if (!suppressListener) {
                amountChangelistener?.onAmountChanged(this@AmountEditText)
            }

            suppressListener = false
        }

        private fun applyText(text: String, before: String?) {
            val oldPos = selectionStart
            setText(text)
            // This moves the caret by the change in length. For example, with the caret at 4 in
            // "1234" and the text becoming "1.234", it lands at 4 + 5 - 4 = 5.
            val newPos = (oldPos + text.length - (before?.length ?: 0))
                .coerceIn(
                    0,
                    text.length
                )
            setSelection(newPos)
        }
    }

    /**
     * Called after each change the watcher accepts, unless setAmount asked for suppression.
     */
    interface AmountChangeListener {
        fun onAmountChanged(view: AmountEditText)
    }
}
