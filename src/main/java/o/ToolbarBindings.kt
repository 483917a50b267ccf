package o

import model.BaseAction

/** A text input's state as o.HttpGetRequest binds it: line and length limits, hint, helper text, and the end icon's action. */
class ToolbarBindings(
    val maxLines: Int?,
    val hint: String?,
    val helperText: String?,
    val counterMaxLength: Int?,
    val action: BaseAction?
)
