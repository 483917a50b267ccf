/*
 * Holds a required write flag and an optional read flag, with value equality over both; equals and
 * hashCode use the same two fields, so they stay consistent.
 */
package o

public class VisibilityAfterHide(@JvmField var write: Boolean, @JvmField var read: Boolean?) {

    override fun toString(): String {
        val result = "setVisibilityAfterHide(write=$write, read=$read)"
        return result
    }

    override fun hashCode(): Int {
        var result = if (write) 1 else 0
        // A null read hashes to 0, so (write=true, read=null) gives 31.
        result = (31 * result + read.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibilityAfterHide) return false
        if (write != other.write) return false
        if (read != other.read) return false
        return true
    }
}
