/*
 * Combines a result template with a base template and returns one of the two.
 */
package o

class MergeResultLambda(
    private val list: List<ListEntry>,
) : (EntryListTemplate, EntryListTemplate) -> EntryListTemplate {
    override fun invoke(result: EntryListTemplate, template: EntryListTemplate): EntryListTemplate {
        // A FixedEntryListTemplate result is returned as is; otherwise the base template is
        // changed in place to take the result's id, the stored list and isNew false.
        return when (result) {
            is FixedEntryListTemplate -> result
            else -> {
                template.id = result.id
                template.entries = list
                template.isNew = false

                template
            }
        }
    }
}
