/*
 * Renders barcode elements through the host's presenter factory and proves the drawn image is
 * correct by reading it back with ZXing readers. show builds the element JSON, attaches a host
 * fragment, binds the presenter and drains the main looper; pixels turns the ImageView's bitmap
 * into a ZXing bitmap. Each test compares the decoded text with the exact input, so any change in
 * encoding, size or character handling would show up.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import com.google.zxing.qrcode.QRCodeReader
import databinding.ElementAeBarcodeBinding
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEBarcodePresenterTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Creates a fresh activity and host on every call, so each test draws into its own view tree.
     */
    private fun show(format: String, code: String): AEBarcodePresenter<*> {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // ObjectMapper escapes the newlines in the code, which a hand-written JSON literal would
        // need done by hand.
        val json = ObjectMapper().writeValueAsString(mapOf("data#type" to "AEBarcode", "format" to format, "data" to code, "showCode" to true))
        val element = RpcFormat.readValue(JsonFactory().createParser(json)) as common.AEBarcode
        val container = host.requireView() as ViewGroup
        val presenter = host.getFactories().getPresenterFactory().createPresenter(host, element, container) as AEBarcodePresenter<*>
        container.addView(presenter.getView())
        presenter.onBind()
        // Drains posted work, so drawing that waits for layout has happened before the image is
        // read.
        ShadowLooper.idleMainLooper()
        return presenter
    }

    /**
     * Copies the bitmap row by row into ARGB ints, then binarizes them for the decoder.
     */
    private fun pixels(binding: ElementAeBarcodeBinding): BinaryBitmap {
        val bitmap = (binding.image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
    }

    @Test
    fun aPaymentCodeFromTheBankIsShownAsAQrImageThatReadsBackToThePayment() {
        val payment = "BCD\n002\n1\nSCT\n\nDemo Payee\nSK3112000000198742637541\nEUR12.50\n\n\nInvoice 42"
        // showCode is true, so besides the image the raw code is shown as text.
        val binding: ElementAeBarcodeBinding = show("barcode/qr", payment).binding

        // The QR decoder must return the multi-line payload unchanged, empty lines included.
        assertEquals(payment, QRCodeReader().decode(pixels(binding)).text)
        assertEquals(payment, binding.codeText.text.toString())
    }

    @Test
    fun aPaymentSlipCodeIsDrawnAsPdf417OnceItsContainerIsLaidOut() {
        val slip = "HRVHUB30\nEUR\n000000000001250\nDemo Payer\n\n\nDemo Payee\n\n\nHR1210010051863000160\nHR00\n42\nOTHR\nInvoice 42"
        val binding: ElementAeBarcodeBinding = show("barcode/pdf417", slip).binding

        // Decoding with the PDF417 reader also confirms the format string picked that symbology.
        assertEquals(slip, PDF417Reader().decode(pixels(binding)).text)
    }
}
