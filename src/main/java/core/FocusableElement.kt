/*
 * An element that can be asked to take the focus.
 */
package core

interface FocusableElement {

    fun requestFocus()
}
