/*
 * Pairs a view with a Checkable, and data-class equality compares both.
 */
package app

import android.view.View
import android.widget.Checkable

data class CheckableView<out VIEW_TYPE : View, out CHECKABLE_TYPE : Checkable>(public val view: VIEW_TYPE, public val checkable: CHECKABLE_TYPE)
