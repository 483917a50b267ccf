/*
 * Draws a PDF417 barcode once its container has been laid out and its width is known. The bitmap
 * is 70% of the container width and 130dp high, and it goes into the presenter's image view.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import o.BarcodeBitmaps as BarcodeGenerator

class AEBarcodeLayoutListener(private val view: View, private val code: String,
                              private val presenter: AEBarcodePresenter<*>) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Global layout fires repeatedly, so the listener removes itself first to run only once.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)

        //70%
        val width = ((view as LinearLayout).width * 0.7).toInt()

        val context = presenter.fragment.requireContext()
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130f,
                context.resources.displayMetrics).toInt()
        val bitmap = BarcodeGenerator.createPdf417Bitmap(code, width, height)
        bitmap?.let {
            presenter.binding.image.setImageBitmap(it)
        }
    }
}
