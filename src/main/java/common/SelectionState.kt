package common

/** Whether a selectable item (e.g. a chart's bubble) is selected. */
enum class SelectionState {
    SELECTED,
    UNSELECTED
}
