package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Hands a fragment its [ActionMenu] through its arguments, so the menu outlives a recreated fragment. */
class ActionMenuDelegate : ReadWriteProperty<Fragment, ActionMenu> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ActionMenu =
        ActionMenu(thisRef.requireArguments().getStringArrayList(property.name).orEmpty())

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: ActionMenu) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putStringArrayList(property.name, ArrayList(value.items))
    }
}
