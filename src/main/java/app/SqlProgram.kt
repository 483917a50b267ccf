package app

import java.io.Closeable

/**
 * A compiled SQL statement taking arguments by 1-based index.
 */
interface SqlProgram : Closeable {
    fun bindNull(index: Int)

    fun bindLong(index: Int, value: Long)

    fun bindDouble(index: Int, value: Double)

    fun bindString(index: Int, value: String)

    fun bindBlob(index: Int, value: ByteArray)
}
