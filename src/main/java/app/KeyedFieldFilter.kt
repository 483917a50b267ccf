/*
 * Predicate that keeps only the two field kinds FieldKeySelector can turn into a key.
 */
package app

internal object KeyedFieldFilter : (FormField) -> Boolean {

    override fun invoke(field: FormField): Boolean {
        return (field is KeyedField) || (field is CompareKeyField)
    }
}
