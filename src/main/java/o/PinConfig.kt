package o

import app.InputLimits

/** The PIN rules the PIN screen (o.PinScreenFragment) checks: a PIN's least length, as app.InputLimits holds it. */
object PinConfig {
    @JvmStatic
    fun minLength(): Int = InputLimits.minLength
}
