package app

import o.InputValidator as Rule
import validation.ValidationContext as ItemSize
import validation.ValidationResult as Frames

class AlwaysValidRule(size: ItemSize) : Rule(size, false, null) {
    /**
     * Ignores the input and always reports valid with no message.
     */
    override fun validate(s: String?): Frames {
        return Frames(true, null)
    }
}
