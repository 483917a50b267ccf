package o

import android.content.SharedPreferences

/** Key-value settings read like SharedPreferences, with byte values, written through a [Batch]. */
interface PreferenceStore : SharedPreferences {

    fun getBytes(key: String): ByteArray?

    fun batch(): Batch

    /** Changes that take effect together when committed; [commit]'s callback runs once they are stored. */
    interface Batch {
        fun putBoolean(key: String, value: Boolean): Batch

        fun putInt(key: String, value: Int): Batch

        fun putLong(key: String, value: Long): Batch

        fun putFloat(key: String, value: Float): Batch

        fun putString(key: String, value: String?): Batch

        fun putStringSet(key: String, values: MutableSet<String>?): Batch

        fun putBytes(key: String, value: ByteArray?): Batch

        fun commit(callback: () -> Unit)
    }
}
