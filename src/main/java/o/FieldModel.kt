package o

/** The model of a form field's component. */
interface FieldModel
