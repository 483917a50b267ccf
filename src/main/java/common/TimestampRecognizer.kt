package common

/**
 * A service resolved from Koin by the inject lambda FastCheckWidget2; no file names a member of it.
 */
interface TimestampRecognizer
