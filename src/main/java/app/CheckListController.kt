package app

import o.RecognitionProcessMethod

/**
 * Controller of a check list of recognition process methods (one row a method, each with a check
 * box whose app.ItemCheckedListener reports here): keeps which rows the user has ticked.
 */
class CheckListController {
    private val checkedRows = sortedSetOf<Int>()

    companion object {
        /**
         * Row [index] of [items], showing [method], was ticked or unticked. A row whose item is no
         * longer [method] (the list changed under the listener) is ignored.
         */
        @JvmStatic
        fun onItemChecked(
            controller: CheckListController,
            index: Int,
            items: List<*>,
            method: RecognitionProcessMethod,
            checked: Boolean
        ) {
            if (items.getOrNull(index) !== method) return
            if (checked) controller.checkedRows.add(index) else controller.checkedRows.remove(index)
        }
    }
}
