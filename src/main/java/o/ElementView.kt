package o

import android.view.View
import androidx.databinding.ViewDataBinding

/** An element's view as a screen holds it (elementsvm's AEAbstractView). */
interface ElementView {
    val view: View

    val parentView: ElementView

    val closeIcon: CloseIcon

    fun binding(): ViewDataBinding?

    fun intercept(listener: View.OnClickListener): Boolean

    fun isDisplayed(): Boolean

    fun setCloseIcon(icon: CloseIcon): CloseIcon

    fun onStart()

    fun onDestroy()
}
