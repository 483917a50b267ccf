package o

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding

/** The view o.YRangeView makes for an item element: a plain view holding the element and the result it came with. */
class ItemElementView(
    context: Context,
    val element: ItemElement,
    val result: CroatiaReferenceParserTemplateResult
) : ElementView {

    override val view: View = View(context)

    override val parentView: ElementView
        get() = this

    override var closeIcon: CloseIcon = CloseIcon()
        private set

    private var started = false

    override fun binding(): ViewDataBinding? = null

    override fun intercept(listener: View.OnClickListener): Boolean {
        view.setOnClickListener(listener)
        return true
    }

    override fun isDisplayed(): Boolean = started && view.visibility == View.VISIBLE

    override fun setCloseIcon(icon: CloseIcon): CloseIcon {
        closeIcon = icon
        return icon
    }

    override fun onStart() {
        started = true
    }

    override fun onDestroy() {
        started = false
    }
}
