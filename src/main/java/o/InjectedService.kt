package o

/**
 * A service resolved from Koin by the inject lambda o.ResultWriteAction4; no file names a member of it.
 */
interface InjectedService
