package o

import java.util.HashMap

internal class FlagTracker {
    private val flags: MutableMap<String, Int> = HashMap()

    /**
     * Returns true if flag for given key is being marked first time.
     */
    fun markFirstTime(key: String): Boolean {
        var flag = flags[key] ?: 0b00
        // Only bit 0 is used: the first call returns true, later calls return false.
        val result = flag and 1 == 0
        flag = flag or 1
        flags[key] = flag
        return result
    }
}
