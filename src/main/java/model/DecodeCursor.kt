package model

/**
 * Position of a string rebuild: the count of characters and the one being rebuilt.
 */
class DecodeCursor {
    @JvmField
    var length: Int = 0

    @JvmField
    var index: Int = 0
}
