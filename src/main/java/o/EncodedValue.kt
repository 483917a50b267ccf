package o

/** A settings value kept as its bytes. */
interface EncodedValue {
    fun toByteArray(): ByteArray
}
