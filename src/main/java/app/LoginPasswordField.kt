/*
 * Defines a password form field that is never restored and reads its value as the characters of
 * input "6", or empty if there are none.
 */
package app

import android.content.Context

open class LoginPasswordField(context: Context) : FormField(context, 2131887602, 2131887589, "login-password") {

    final override fun isRestorable(): Boolean {
        return false
    }

    override fun readValue(editText: InputForm<*>): String {
        val password = editText.getInput("6").chars
        return String(password ?: CharArray(0))
    }
}
