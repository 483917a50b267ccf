/*
 * Checks that SlovakiaPaymentParser, built with a type number, creates a single recognizer for
 * that type and turns the recognizer's filled result into ParsedField entries keyed by path. Type
 * 2 uses the Code128 payment recognizer and type 1 the slip recognizer. Type 0 uses a plain
 * barcode recognizer whose text is passed on whole.
 */
package o

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.entities.recognizers.photopay.slovakia.SlovakiaCode128PaymentRecognizer
import com.microblink.entities.recognizers.photopay.slovakia.slip.SlovakiaSlipRecognizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The recognizer's result stands for what the scanning SDK (a device) would read from the code. */
class SlovakiaPaymentParserTest {

    /**
     * Makes the components from the result first, then hands both to parseResult, the order a
     * caller follows. The result may be null, as the slip test shows for components of another
     * kind.
     */
    private fun read(parser: RecognizerConfig, result: Recognizer.Result): List<ParsedField>? =
        parser.parseResult(result, parser.createComponents(result))

    @Test
    fun aCode128PaymentBarcodeFillsThePaymentFields() {
        val parser = SlovakiaPaymentParser(2)
        val recognizer = parser.createRecognizers().single() as SlovakiaCode128PaymentRecognizer
        val result = recognizer.result.apply {
            // Amounts are whole cents: 1250 is expected as 12.5, and the slip's 4000 as 40.0.
            iban = "SK3112000000198742637541"; amount = 1250; currency = "EUR"
            // A null symbol still yields its field with a null value, so the list keeps all seven
            // entries in a fixed order.
            variableSymbol = "2024001"; constantSymbol = "0308"; specificSymbol = null; reference = "INV-7"
        }
        assertEquals(listOf(
            ParsedField("payments/accountTo", "SK3112000000198742637541"),
            ParsedField("payments/amount", "12.5"),
            ParsedField("payments/amountCurrency", "EUR"),
            ParsedField("payments/variableCode", "2024001"),
            ParsedField("payments/constantCode", "0308"),
            ParsedField("payments/specificCode", null),
            ParsedField("payments/endToEndReference", "INV-7")
        ), read(parser, result))
    }

    @Test
    fun aSlipGivesOnlyTheValuesItCarries() {
        val parser = SlovakiaPaymentParser(1)
        val result = (parser.createRecognizers().single() as SlovakiaSlipRecognizer).result.apply {
            // Only three fields are set, and the expected list holds just those, with amount first
            // rather than in the Code128 order.
            amount = 4000; accountNumber = "SK6807200002891987426353"; recipientName = "Water Co"
        }
        assertEquals(listOf(
            ParsedField("payments/amount", "40.0"),
            ParsedField("payments/accountTo", "SK6807200002891987426353"),
            ParsedField("payments/nameTo", "Water Co")
        ), read(parser, result))
        // a slip result handed over with another kind's components is not read
        assertNull(parser.parseResult(result, Code128Component()))
    }

    @Test
    fun anyOtherTypeReadsAQrCodeAsItsContent() {
        val parser = SlovakiaPaymentParser(0)
        val result = (parser.createRecognizers().single() as BarcodeRecognizer).result.apply {
            // The QR text is not split into payment fields; the single expected entry carries it
            // unchanged.
            stringData = "BCD\n002\n1\nSCT\n\nWater Co\nSK6807200002891987426353\nEUR40"
        }
        assertEquals(listOf(ParsedField("common/qrContent", result.stringData)), read(parser, result))
    }
}
