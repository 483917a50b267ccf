/*
 * Holds four frame settings with value semantics written by hand: equals compares all four fields,
 * hashCode combines the same fields, and toString prints them in a fixed format.
 */
package o

class FrameSettings(
    val enabled: Boolean,
    var label: String?,
    val checked: Boolean = false,
    val locked: Boolean = false
) {
    final override fun toString(): String {
        return "setFrames(write=" + enabled + ", read=" + label + ", RemoteActionCompatParcelizer=" + checked + ", IconCompatParcelizer=" + locked + ")"
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes. For example, enabled
     * true, label null, checked true and locked false give ((1*31+0)*31+1)*31+0 = 29822.
     */
    final override fun hashCode(): Int {
        val result1: Int = if (enabled) 1 else 0
        val result2 = label?.hashCode() ?: 0
        val result3 = if (checked) 1 else 0
        val result4 = if (locked) 1 else 0
        return ((result1 * 31 + result2) * 31 + result3) * 31 + result4
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FrameSettings) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (checked != other.checked) {
            return false
        }
        if (locked != other.locked) {
            return false
        }
        return true
    }
}
