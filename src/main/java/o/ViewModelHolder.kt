package o

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * The QR code screen that o.QrScreenBinding binds as its view model: a fragment holding its header
 * (icon, label and title, an o.ImageBindingResult) that the binding reads through [mapper].
 */
abstract class ViewModelHolder : Fragment() {
    @JvmField
    val mapper = ModelProperty<ImageBindingResult?>(null)

    var header: ImageBindingResult? by mapper

    companion object {
        /** The properties [mapper] backs, in the order the binding indexes them. */
        @JvmField
        val KEYS: Array<KProperty<*>> = arrayOf(ViewModelHolder::header)
    }
}
