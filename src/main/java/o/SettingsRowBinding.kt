package o

import android.view.View
import android.widget.Space
import androidx.databinding.ViewDataBinding

/** Base of the settings row binding (o.SettingsRowBindingImpl): its views and the setting it shows. */
abstract class SettingsRowBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    @JvmField val check: QuadWithSizeDetectorResult,
    @JvmField val errorView: View,
    @JvmField val templateView: BoundView,
    @JvmField val containerView: RootConstraintLayout,
    @JvmField val space: Space
) : ViewDataBinding(bindingComponent, root, 0) {

    @JvmField
    protected var shortTransactionSetting: ShortTransactionSetting? = null

    abstract fun setShortTransactionSetting(shortTransactionSettingVariable: ShortTransactionSetting?)
}
