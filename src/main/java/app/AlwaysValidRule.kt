package app

class AlwaysValidRule(size: ItemSize) : Rule(size, false, null) {
    /**
     * Ignores the input and always reports valid with no message.
     */
    override fun write(s: String?): Frames {
        return Frames(true, null)
    }
}
