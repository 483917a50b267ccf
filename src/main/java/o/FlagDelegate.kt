package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment's flag kept in its arguments under the property's name (false until set), so it outlives a re-creation. */
class FlagDelegate : ReadWriteProperty<Fragment, Boolean> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean =
        thisRef.arguments?.getBoolean(property.name, false) ?: false

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putBoolean(property.name, value)
    }
}
