package o

import app.ActionAbstract

/** Takes the action of a list row that was clicked (o.ThreeDotsHolder's primary and menu actions). */
fun interface ItemClickListener {
    fun onItemClicked(action: ActionAbstract)
}
