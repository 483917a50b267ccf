/*
 * Fragment property delegate that stores a nullable value in the fragment's arguments Bundle,
 * keyed by the property's name. Reads return null when nothing is stored under that name.
 */
package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import o.ArgumentProperty as ArgumentDelegate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OptionalArgumentDelegate<T : Any?> : ArgumentDelegate<T>(), ReadWriteProperty<Fragment, T?> {
	override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
		readValue(thisRef, property)

	override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
		writeValue(thisRef, property, value)
	}

	companion object {
		@JvmStatic
		fun <T : Any?> writeValue(thisRef: Fragment, property: KProperty<*>, value: T) {
			// Creates the arguments Bundle on first write, so the put always has a Bundle to go
			// into.
			if(thisRef.arguments == null) thisRef.arguments = Bundle()
			putBundleArg(thisRef.arguments, property.name, value)
		}
	}

	fun readValue(thisRef: Fragment, property: KProperty<*>): T? {
        return readArgument(thisRef.arguments, property.name)
    }
}
