/*
 * Renders a barcode element. onBound gets the code string from getCode, draws it as a QR or PDF417
 * image depending on the model's format, and can also show the raw code as text. Subclasses can
 * change only getCode, because binding and onBound are final. QR is drawn at once as a 160dp
 * square. PDF417 waits for AEBarcodeLayoutListener, because its width depends on the laid-out
 * container.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEBarcode
import o.ElementFragment
import o.BarcodeBitmaps as BarcodeGenerator
import androidx.databinding.DataBindingUtil
import databinding.ElementAeBarcodeBinding as ElementBarcodeBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

/**
 * Base presenter for barcode elements.
 */
open class AEBarcodePresenter<T : AEBarcode>(
        fragment: ElementFragment,
        element: T,
        container: ViewGroup)
    : AEAbstractPresenter<T>(fragment, element, container) {

    @JvmField
    val binding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.requireContext()),
            R.layout.element_ae_barcode, container, false) as ElementBarcodeBinding

    final override fun binding(): ViewDataBinding = binding

    final override fun onBound() {
        super.onBound()

        // A null code stops here, leaving both the image and the code text empty.
        var code = getCode() ?: return
        var bitmap : Bitmap? = null
        val data = model.format
        // Any other format draws no image, but the code text can still be shown below.
        if (data == "barcode/qr") {
            val context = fragment.requireContext()
            val smallSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160f,
                    context.resources.displayMetrics).toInt()
            bitmap = BarcodeGenerator.createQrBitmap(code, smallSize, smallSize)
        } else if (data == "barcode/pdf417") {
            // generate code bitmap after the ui has been drawn
            val view = binding.imageContainer as View
            // On this path bitmap stays null, so the block below does nothing and the listener
            // sets the image later.
            view.viewTreeObserver.addOnGlobalLayoutListener(AEBarcodeLayoutListener(view, code, this))
        }

        bitmap?.let {
            binding.image.setImageBitmap(it)
        }

        if (model.showCode) {
            binding.codeText.visibility = View.VISIBLE
            binding.codeText.text = code
        }
    }

    /**
     * Returns code string behind this barcode.
     */
    protected open fun getCode(): String? = model.data

    companion object
}
