package common

import app.ActionAbstract

/** A form's reference to one of its fields: the field's key and the action run when the field wants a value. */
class InputReference(val key: String, val template: ActionAbstract)
