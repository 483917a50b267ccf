package o

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.InputField
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The screen that changes the device code (o.DeviceCodeBinding binds it): its texts and errors come
 * through [resolver] as its [texts] property, its binding, what its close and action buttons do,
 * and the view model that sends a new code.
 */
abstract class DeviceCodeScreen : Fragment() {
    abstract val resolver: ReadOnlyProperty<DeviceCodeScreen, DeviceCodeTexts>

    val texts: DeviceCodeTexts
        get() = resolver.getValue(this, delegatedProperties[0])

    abstract val binding: ViewDataBinding

    abstract val mResourceHolder: kotlin.Lazy<DeviceCodeViewModel>

    abstract fun onCloseClick()

    abstract fun onActionClick(action: TextTemplate?)

    /** What the view model is handed to try the update again from this screen. */
    class Retry(val viewState: DeviceCodeScreen)

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DeviceCodeScreen::texts)

        /**
         * A new code field is valid with 4 characters: a blank one shows [emptyError], one of
         * another length [lengthError].
         */
        @JvmStatic
        fun validate(field: InputField, emptyError: String?, lengthError: String?): Boolean {
            val code = field.text
            val error = if (code.isNullOrBlank()) emptyError else if (code.length != 4) lengthError else null
            field.error = error
            return error == null
        }
    }
}

/** The delegate's value under the name the device code binding reads it by. */
fun <T, V> ReadOnlyProperty<T, V>.resolve(thisRef: T, property: KProperty<*>): V = getValue(thisRef, property)
