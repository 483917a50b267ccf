/*
 * Opens the file, attempts a shared lock over four bytes at offset 60, and reads those bytes as a
 * big-endian int. use closes the channel on every path, including the exception.
 */
package o

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer

object FileHeaderReader {

    @JvmStatic
    @Throws(IOException::class)
    fun read(databaseFile: File): Int {
        return FileInputStream(databaseFile).channel.use {
            val buffer = ByteBuffer.allocate(SIZE_OF_BYTE * NB_BYTES_TO_READ)
            it.tryLock(LOCK_POSITION, LOCK_SIZE.toLong(), true)
            it.position(LOCK_POSITION)
            if (it.read(buffer) == NB_BYTES_TO_READ) {
                (buffer as Buffer).rewind()
                buffer.int
            } else throw IOException(NOT_ENOUGH_BYTES)
        }
    }

    private val LOCK_POSITION: Long = 60L
    private val SIZE_OF_BYTE: Int = Byte.SIZE_BYTES
    private val NB_BYTES_TO_READ: Int = Integer.BYTES
    /**
     * 4 bytes divided by 1 byte gives 4, so the lock covers exactly the bytes that are read.
     */
    private val LOCK_SIZE: Int = NB_BYTES_TO_READ / SIZE_OF_BYTE
    private val NOT_ENOUGH_BYTES =
        "Bad database header, unable to read $NB_BYTES_TO_READ bytes at offset $LOCK_POSITION"
}
