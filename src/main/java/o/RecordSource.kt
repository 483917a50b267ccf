package o

/** A record source of the app's Koin module, made anew for each request. */
interface RecordSource
