package o

/**
 * Operations run in list order; unknown types are skipped, and info must be a ListAdapterHost.
 */
suspend fun applyListOperations(
    template: ContentTemplate,
    info: ListHost,
) {
    (template as ListOperationsTemplate).operations.forEach { operation ->
        when (operation.operationType()) {
            "ListOperationReplace" -> {
                operation as ReplaceOperation
                (info as ListAdapterHost).replaceEntries(operation.entries)
            }

            "ListOperationInsert" -> {
                operation as InsertOperation

                // Positions 2 and 3 apply next to an anchor, 0 and 1 without one; others are ignored
                when (val value = operation.anchorId) {
                    is String -> {
                        // Position 3 passes true as the end flag, position 2 passes false.
                        val clampedToEnd = operation.position == 3
                        if (clampedToEnd || operation.position == 2) {
                            (info as ListAdapterHost).insertNearAnchor(value, operation.entries, clampedToEnd)
                        }
                    }

                    else -> {
                        // Position 1 passes true as the end flag, position 0 passes false.
                        val clampedToEnd = operation.position == 1
                        if (clampedToEnd || operation.position == 0) {
                            (info as ListAdapterHost).insertAtEdge(operation.entries, clampedToEnd)
                        }
                    }
                }
            }

            "ListOperationDelete" -> {
                operation as DeleteOperation
                (info as ListAdapterHost).removeEntries(operation.ids)
            }
        }
    }
}
