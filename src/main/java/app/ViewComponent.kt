package app

import android.view.View
import androidx.databinding.ViewDataBinding

/** A component as a screen holds it: its view, whether it shows, and the values it adds (app.HeadlessComponent). */
interface ViewComponent {
    fun intercept(listener: View.OnClickListener): Boolean

    fun isVisible(): Boolean

    fun collectValues(tint: FieldValues): FieldValues

    fun collectValues(): FieldValues

    fun getView(): View

    fun getBinding(): ViewDataBinding

    fun getParentView(): ViewComponent

    fun update()

    fun onDestroy()
}
