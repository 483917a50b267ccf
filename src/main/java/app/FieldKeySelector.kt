/*
 * Maps a form field to the key it is subscribed under: the key of a KeyedField, otherwise the
 * reference of a CompareKeyField.
 */
package app

internal object FieldKeySelector : (FormField) -> String {

    override fun invoke(field: FormField): String {
        return (field as? KeyedField)?.key
            ?: (field as CompareKeyField).reference.MediaMetadataCompat
    }
}
