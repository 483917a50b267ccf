/*
 * Configures Slovak payment recognizers and turns their results into named "payments/..." fields.
 * The value of parserResultCode() picks which single recognizer is built, and any other code falls
 * back to the superclass. createComponents gives each result class its own component type, and
 * parseResult checks that pairing before mapping fields, returning null on a mismatch. Result
 * types this class does not handle are passed to the superclass by both methods.
 */
package o

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.photopay.slovakia.SlovakiaCode128PaymentRecognizer
import com.microblink.entities.recognizers.photopay.slovakia.slip.SlovakiaSlipRecognizer

class SlovakiaPaymentParser(type: Int) : RecognizerConfig(type) {
    // Type 1 scans payment slips, type 2 scans Code128 payment barcodes
    override fun createRecognizers(): Array<Recognizer<*>> =
        when (parserResultCode()) {
            1 -> {
                // The one-slot array is filled before the cast, so no null remains once it is
                // treated as non-null.
                val recognizers = arrayOfNulls<Recognizer<*>>(1)
                recognizers[0] = SlovakiaSlipRecognizer()
                recognizers as Array<Recognizer<*>>
            }

            2 -> {
                val recognizers = arrayOfNulls<Recognizer<*>>(1)
                recognizers[0] = SlovakiaCode128PaymentRecognizer()
                recognizers as Array<Recognizer<*>>
            }

            else -> super.createRecognizers()
        }

    /**
     * Returns an ordered field list for the two Slovak result types, or null when the components
     * object is not the kind createComponents makes for that result.
     */
    override fun parseResult(result: Recognizer.Result, components: RecognizerComponents<out Recognizer.Result>): List<ParsedField>? {
        if (result is SlovakiaSlipRecognizer.Result) {
            // A mismatched component yields null instead of a partial list.
            if (components !is SlipComponent) return null
            val payment = components as RecognizerComponents<SlovakiaSlipRecognizer.Result>
            // Amount always comes first and is divided as a Double, so 1250 cents becomes "12.5"
            // and 1200 becomes "12.0". The optional values below are appended only when non-null,
            // so the list holds between one and nine fields.
            val fields = ArrayList<ParsedField>()
            // Amount is given in cents
            fields.add(ParsedField("payments/amount", (result.amount / 100.0).toString()))

            val accountTo = result.accountNumber
            if (accountTo != null) {
                fields.add(ParsedField("payments/accountTo", accountTo))
            }
            val currency = result.currency
            if (currency != null) {
                fields.add(ParsedField("payments/amountCurrency", currency))
            }
            val constantCode = result.constantSymbol
            if (constantCode != null) {
                fields.add(ParsedField("payments/constantCode", constantCode))
            }
            val specificCode = result.specificSymbol
            if (specificCode != null) {
                fields.add(ParsedField("payments/specificCode", specificCode))
            }
            val variableCode = result.variableSymbol
            if (variableCode != null) {
                fields.add(ParsedField("payments/variableCode", variableCode))
            }
            val address = result.recipientAddress
            if (address != null) {
                // The recipient address is stored under the beneficiaryAddress1 key.
                fields.add(ParsedField("payments/beneficiaryAddress1", address))
            }
            val beneficiaryReference = result.referenceNumber
            if (beneficiaryReference != null) {
                fields.add(ParsedField("payments/referenceNumber", beneficiaryReference))
            }
            val nameTo = result.recipientName
            if (nameTo != null) {
                fields.add(ParsedField("payments/nameTo", nameTo))
            }
            return fields
        } else if (result is SlovakiaCode128PaymentRecognizer.Result) {
            if (components !is Code128Component) return null
            // Unlike the slip path, all seven fields are always emitted in this fixed order, with
            // no null checks on the values.
            return listOf<ParsedField>(
                    ParsedField("payments/accountTo", result.iban),
                    ParsedField("payments/amount", (result.amount / 100.0).toString()),
                    ParsedField("payments/amountCurrency", result.currency),
                    ParsedField("payments/variableCode", result.variableSymbol),
                    ParsedField("payments/constantCode", result.constantSymbol),
                    ParsedField("payments/specificCode", result.specificSymbol),
                    ParsedField("payments/endToEndReference", result.reference)
            )
        } else {
            // Any other result type is mapped by the superclass.
            return super.parseResult(result, components)
        }
    }

    /**
     * Must pair with parseResult: each result type needs its matching component, or parseResult
     * returns null.
     */
    override fun createComponents(result: Recognizer.Result): RecognizerComponents<out Recognizer.Result> {
        if (result is SlovakiaSlipRecognizer.Result) {
            return SlipComponent()
        } else if (result is SlovakiaCode128PaymentRecognizer.Result) {
            return Code128Component()
        } else {
            return super.createComponents(result)
        }
    }
}
