/*
 * Serializes work under a string name: every instance with the same name shares one in-process
 * ReentrantLock, and can also take an exclusive OS lock on a "<name>.lck" file. lock() always
 * takes the thread lock first, then tries the file lock. A failed file lock leaves the channel
 * null but keeps the thread lock.
 */
package o

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

// Lock shared by all threads of this process for a given name, optionally backed by a file lock across processes.
class NamedFileLock(name: String, lockDir: File?, private val processLock: Boolean) {

    /**
     * Null when no directory is given, so lock(true) then fails over to thread-only locking.
     */
    private val lockFile = lockDir?.let {
        File(it, "$name.lck")
    }
    @JvmField
    val threadLock: Lock = getLock(name)
    @JvmField
    var channel: FileChannel? = null

    /**
     * The thread lock is taken before any file work and stays held whether or not the file step
     * succeeds.
     */
    fun lock(useFileLock: Boolean) {
        threadLock.lock()
        if (useFileLock) {
            try {
                val localLockFile = lockFile ?: throw IOException("No lock directory was provided.")
                localLockFile.parentFile?.mkdirs()
                val channel = FileOutputStream(localLockFile).channel
                try {
                    // Blocks until this process holds the exclusive file lock; on failure the
                    // channel is closed so its descriptor is not leaked.
                    channel.lock()
                } catch (e: IOException) {
                    channel.close()
                    throw e
                }
                this.channel = channel
            } catch (e: IOException) {
                // Without the file lock only the thread lock stays held.
                channel = null
            }
        }
    }

    companion object {
        fun getLock(name: String): Lock {
            return lockForName(name)
        }

        /**
         * Maps each name to one ReentrantLock for the life of the process; entries are never
         * removed.
         */
        private val lockMap: MutableMap<String, Lock> = HashMap()

        private fun lockForName(name: String): Lock {
            // HashMap is not thread-safe, so lookup and insertion are guarded together; otherwise
            // two threads could create different locks for one name.
            synchronized(lockMap) {
                val localMapOfLocks = lockMap
                return localMapOfLocks.getOrPut(name) { ReentrantLock() }
            }
        }

        @JvmStatic
        fun applyLock(it: NamedFileLock) {
            // Uses the instance's processLock flag to decide whether the file lock is attempted.
            it.lock(it.processLock)
        }
    }
}
