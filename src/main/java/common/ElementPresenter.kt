package common

import android.view.View
import androidx.databinding.ViewDataBinding
import o.ElementValues

/**
 * What a screen holds for each element: the element's view, bound by onBind(), and its state.
 */
interface ElementPresenter {

    fun binding(): ViewDataBinding

    fun intercept(listener: View.OnClickListener): Boolean

    fun isVisible(): Boolean

    fun getParentView(): ElementPresenter

    fun getView(): View?

    fun collectValues(): ElementValues

    fun collectValues(target: ElementValues): ElementValues

    fun setup()

    fun onBind()

    fun onDestroy()
}
