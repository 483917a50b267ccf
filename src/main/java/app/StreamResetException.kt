/*
 * Signals that an HTTP/2 stream was reset, carrying its ErrorCode.
 */
package app

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

public class StreamResetException(@JvmField public val errorCode: ErrorCode) : IOException("stream was reset: $errorCode") {}
