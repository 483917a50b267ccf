/*
 * Keeps the item-action row's four views as non-null public fields, so users and subclasses read
 * them without null checks, and keeps the row's model in presenter for subclasses.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the item-action binding (o.ItemActionBinding): its row, icons and label, and the row it binds. */
abstract class BaseItemActionBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    icon: ImageView?,
    container: LinearLayout?,
    trailingIcon: ImageView?,
    label: PlainTextView?
) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Each requireNotNull throws IllegalArgumentException at construction when its view is null,
     * so a layout missing any of the four views fails at once.
     */
    @JvmField
    val icon: ImageView = requireNotNull(icon)

    @JvmField
    val container: LinearLayout = requireNotNull(container)

    @JvmField
    val trailingIcon: ImageView = requireNotNull(trailingIcon)

    @JvmField
    val label: PlainTextView = requireNotNull(label)

    /**
     * Null until a subclass stores a model.
     */
    @JvmField
    protected var presenter: ItemActionModel? = null
}
