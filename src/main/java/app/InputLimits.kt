package app

/**
 * Length bounds of a new PIN. No file of the tree holds them; 6 is the length the PIN strength
 * rule of the new-PIN screen asks for (PinValidator.checkStrength(pin, 6)), and a PIN is no longer.
 */
object InputLimits {
    const val minLength = 6
    const val maxLength = 6
}
