/*
 * Parses strings of the form major.minor.patch with an optional hyphen suffix, and orders the
 * results by packing the three numbers into one BigInteger. The suffix is kept only for toString
 * and takes no part in ordering, equality or hashing.
 */
package o

import java.math.BigInteger
import java.util.regex.Pattern

/**
 * A simple version class that mimics semantic version requirements.
 * Performs simple version comparisons.
 * Does not support version ranges and compares based on major -> minor -> patch number.
 */
public class SemanticVersion private constructor(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val preRelease: String
) : Comparable<SemanticVersion> {

    fun toBigInteger(): BigInteger = bigInteger
    private val bigInteger: BigInteger by lazy {
        val major = BigInteger.valueOf(major.toLong())
        val minor = BigInteger.valueOf(minor.toLong())
        val patch = BigInteger.valueOf(patch.toLong())
        // Each part gets its own 32 bits: 1.2.3 becomes 1 shifted left 64, plus 2 shifted left 32,
        // plus 3, so a higher minor outranks any patch value.
        major.shiftLeft(32).or(minor).shiftLeft(32).or(patch)
    }

    override fun compareTo(other: SemanticVersion): Int = toBigInteger().compareTo(other.toBigInteger())

    override fun toString(): String {
        val preReleaseStr = if (preRelease.isNotBlank()) "-$preRelease" else ""
        return "$major.$minor.$patch$preReleaseStr"
    }

    override fun equals(other: Any?) = other is SemanticVersion && major == other.major
            && minor == other.minor && patch == other.patch

    /**
     * Uses the same three parts as equals; for 1.2.3 the result is (528 * 31 + 2) * 31 + 3 =
     * 507473.
     */
    override fun hashCode(): Int = ((major + 527) * 31 + minor) * 31 + patch

    public companion object {
        public fun parse(version: String?): SemanticVersion? {
            version ?: return null
            if (version.isBlank()) {
                return null
            }
            // All three numeric parts are required, so "1.2" yields null while "1.2.3-beta"
            // matches with suffix "beta"; digits too long for an Int make toInt throw
            // NumberFormatException.
            val regex = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
            val matcher = regex.matcher(version)
            if(!matcher.matches()) {
                return null
            }
            return SemanticVersion(
                major = matcher.group(1)?.toInt() ?: return null,
                minor = matcher.group(2)?.toInt() ?: return null,
                patch = matcher.group(3)?.toInt() ?: return null,
                preRelease = matcher.group(4) ?: ""
            )
        }

        init {
            SemanticVersion(0, 0, 0, "")
        }

        public val MINIMUM: SemanticVersion = SemanticVersion(0, 1, 0, "")

        init {
            SemanticVersion(1, 0, 0, "")
        }
    }
}
