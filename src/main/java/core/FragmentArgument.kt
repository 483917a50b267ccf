/*
 * Delegate for Parcelable fragment properties: reading throws IllegalStateException when nothing
 * is stored, and writing creates the arguments bundle on first use.
 */
package core

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under the property's name.
 */
class FragmentArgument<T : Parcelable> : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.getParcelable<Parcelable>(property.name) as T?
            ?: throw IllegalStateException("Fragment argument ${property.name} is not set")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // A fragment without arguments gets a new Bundle before the first put, so later reads find
        // the value.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putParcelable(property.name, value)
    }
}
