package o

/** A list row that shows whether it is being dragged. */
interface DraggableViewHolder {

    fun setDragging(dragging: Boolean)
}
