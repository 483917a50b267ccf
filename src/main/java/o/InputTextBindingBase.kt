package o

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Space
import androidx.constraintlayout.widget.Barrier
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputLayout

/** Base of the text input binding (o.HttpGetRequest): its field, value, end icon and spacing views, and the input it binds. */
abstract class InputTextBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    inputLayout: TextInputLayout?,
    @JvmField val endBarrier: Barrier?,
    valueField: EditText?,
    @JvmField val marginEnd: Space?,
    iconView: ImageView?
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    val inputLayout: TextInputLayout = requireNotNull(inputLayout)

    @JvmField
    val valueField: EditText = requireNotNull(valueField)

    @JvmField
    val iconView: ImageView = requireNotNull(iconView)

    @JvmField
    protected var inputPresenter: InputTextModel? = null
}
