/*
 * Reads throw when the key is absent, including when the fragment has no arguments. Writes create
 * the bundle on first use and accept only null, String or Boolean values.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in the fragment's arguments under the property's name, so it outlives a re-creation. */
class PropertyDelegate<T> : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args = thisRef.arguments
        // A key stored with null passes containsKey, so the read returns null rather than
        // throwing.
        if (args == null || !args.containsKey(property.name)) {
            throw IllegalStateException("Fragment argument ${property.name} is not set")
        }
        return args.get(property.name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // The first write attaches a new bundle, so later writes and reads share it.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        when (value) {
            // Null is stored as a null String so the key exists and later reads don't throw.
            null -> args.putString(property.name, null)
            is String -> args.putString(property.name, value)
            is Boolean -> args.putBoolean(property.name, value)
            else -> throw IllegalArgumentException("Fragment argument ${property.name} can't hold ${value!!::class.java.name}")
        }
    }
}
