/*
 * Applies a template's list operations to an entry source, picking replace, insert or delete calls
 * from each operation's type name. The template must be a list operations template, or the first
 * cast throws ClassCastException before any operation runs.
 */
package o

import app.ActionAbstract as ContentTemplate
import app.ActionLEOperation as ListOperationsTemplate
import app.ListOperationDelete as DeleteOperation
import o.EntrySource
import o.SerbiaReferenceParser1 as InsertOperation
import o.SerbiaReferenceParserResult as ReplaceOperation

/**
 * Operations run in list order; unknown types are skipped. Insert: label = anchor id, revision = position.
 */
suspend fun applyListOperations(
    template: ContentTemplate,
    info: EntrySource,
) {
    (template as ListOperationsTemplate).operations.forEach { operation ->
        when (operation.typeName()) {
            "ListOperationReplace" -> {
                // The type name alone selects this cast, so a name that does not match the
                // operation's class throws here.
                operation as ReplaceOperation
                (info as EntrySource).updateItems(operation.listElements)
            }

            "ListOperationInsert" -> {
                operation as InsertOperation

                // Positions 2 and 3 apply next to an anchor, 0 and 1 without one; others are ignored
                when (val value = operation.label) {
                    is String -> {
                        // Example with an anchor: revision 3 calls onItemsChanged with true,
                        // revision 2 with false.
                        val clampedToEnd = operation.revision == 3
                        if (clampedToEnd || operation.revision == 2) {
                            (info as EntrySource).onItemsChanged(value, operation.listElements, clampedToEnd)
                        }
                    }

                    else -> {
                        // A null or non-string label lands here: revision 1 calls addItems with
                        // true, revision 0 with false.
                        val clampedToEnd = operation.revision == 1
                        if (clampedToEnd || operation.revision == 0) {
                            (info as EntrySource).addItems(operation.listElements, clampedToEnd)
                        }
                    }
                }
            }

            "ListOperationDelete" -> {
                // Items are removed by their element ids.
                operation as DeleteOperation
                (info as EntrySource).removeItems(operation.elementIdList)
            }
        }
    }
}
