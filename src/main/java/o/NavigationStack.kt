package o

/**
 * A service resolved from Koin by the inject lambda o.ResultWriteAction2; no file names a member of it.
 */
interface NavigationStack
