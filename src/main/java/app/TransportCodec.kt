/*
 * Declares a message transport: writing outgoing messages and opening body sinks, reading incoming
 * messages, headers and body sources, and flushing, finishing or cancelling. flush and finish may
 * throw IOException.
 */
package app

import java.io.IOException

interface TransportCodec {
    fun readMessage(hintText: Boolean): IncomingMessage.Builder

    @Throws(IOException::class)
    fun flush()

    fun contentLength(referenceParseResult: IncomingMessage): Long

    fun openSink(referenceParseResult: OutgoingMessage, value: Long): BodySink

    fun cancel()

    @Throws(IOException::class)
    fun finish()

    fun openSource(referenceParseResult: IncomingMessage): BodySource

    fun headers(): HeaderSet

    fun writeMessage(referenceParseResult: OutgoingMessage)

    companion object
}
