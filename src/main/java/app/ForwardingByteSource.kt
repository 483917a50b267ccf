/*
 * Passes every read, timeout and close call to the wrapped ByteSource, so subclasses override only
 * the calls they change. timeout is final and always comes from the wrapped source.
 */
package app

import java.io.IOException

abstract class ForwardingByteSource(
    private val recognizer: ByteSource
) : ByteSource {

    fun recognizer(): ByteSource {
        return recognizer
    }

    @Throws(IOException::class)
    override fun read(sink: SourceBuffer, byteCount: Long): Long {
        return recognizer.read(sink, byteCount)
    }

    final override fun timeout(): SourceTimeout {
        return recognizer.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        recognizer.close()
    }

    override fun toString(): String {
        return "${javaClass.simpleName}($recognizer)"
    }
}
