package o

/** An action that prefills a screen with the values of a picked contact. */
interface PrefillAction {
    var contactValues: List<FieldValue>
}
