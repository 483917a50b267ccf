/*
 * Holds two strings; toString returns a fixed label, not them.
 */
package app

data class CountryDigest(@JvmField var first: String, @JvmField var second: String) {
    override fun toString(): String = "CountryDigestExt"
}
