package o

/** An action that carries field values to set. */
interface FieldsAction {
    var fields: List<FieldValue>
}
