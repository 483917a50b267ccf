package app

import android.content.Context
import androidx.annotation.StringRes

/**
 * A field of an input form (app.LoginPasswordField): its label and hint string ids and the key its
 * value is sent under; [readValue] takes the value from the form's inputs.
 */
abstract class FormField(
    val context: Context,
    @StringRes val labelRes: Int,
    @StringRes val hintRes: Int,
    val key: String
) {
    /** Whether the form keeps the field's value across a restore; a password field says no. */
    open fun isRestorable(): Boolean = true

    abstract fun readValue(editText: InputForm<*>): String
}
