/*
 * Pins the shared base view layout for every subclass of this item.
 */
package common

import hr.telleza.android.jimba.mUCI.sme.sk.R

abstract class BaseLayoutItem : ItemBase<ItemHolder>() {
    final override val layoutId: Int
        get() = R.layout.logoutapp_baseview_item
}
