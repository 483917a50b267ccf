package app

import java.io.IOException

/**
 * Carries the error code and puts it in the message, e.g. "stream was reset: <code>".
 */
public class StreamResetException(@JvmField public val errorCode: ErrorCode) : IOException("stream was reset: $errorCode") {}
