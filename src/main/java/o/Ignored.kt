package o

/**
 * A service resolved from Koin by the inject lambda o.ResultWriteAction3; no file names a member of it.
 */
interface Ignored
