/*
 * Pairs an encoded name and value as an HTTP/2 header. Its size adds the 32-byte per-entry
 * overhead that HPACK counts toward header table size. toString decodes both parts as UTF-8 and
 * caches the text on the EncodedString objects. Equality and hashCode use only name and value.
 */
package o

import kotlin.text.Charsets

/**
 * HTTP/2 header: a name and a value.
 */
class Header(
    @JvmField val name: EncodedString,
    @JvmField val value: EncodedString
) {
    /**
     * For example, ":method" (7 bytes) with "GET" (3 bytes) gives 32 + 7 + 3 = 42.
     */
    @JvmField val size = 32 + name.size() + value.size()

    constructor(name: EncodedString, value: String) : this(
        name,
        EncodedString.encode(value)
    )

    constructor(name: String, value: String) : this(
        EncodedString.encode(name),
        EncodedString.encode(value)
    )

    override fun toString(): String {
        var nameText = name.decoded
        // The decoded text is stored back on the EncodedString, so later calls reuse it. The cache
        // lives on that shared object, not on this header.
        if (nameText == null) {
            nameText = String(name.internalBytes(), Charsets.UTF_8)
            name.decoded = nameText
        }
        var valueText = value.decoded
        if (valueText == null) {
            valueText = String(value.internalBytes(), Charsets.UTF_8)
            value.decoded = valueText
        }
        return "$nameText: $valueText"
    }

    override fun equals(other: Any?) =
        other is Header &&
                name == other.name &&
                value == other.value

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        /**
         * Pseudo-header names begin with a colon. The constants below are the request and response
         * pseudo-headers.
         */
        @JvmField val PSEUDO_PREFIX = EncodedString.encode(":")
        @JvmField val RESPONSE_STATUS = EncodedString.encode(":status")
        @JvmField val REQUEST_METHOD = EncodedString.encode(":method")
        @JvmField val REQUEST_PATH = EncodedString.encode(":path")
        @JvmField val REQUEST_SCHEME = EncodedString.encode(":scheme")
        @JvmField val REQUEST_AUTHORITY = EncodedString.encode(":authority")
    }
}
