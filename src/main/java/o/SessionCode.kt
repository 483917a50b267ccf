package o

/** A session code of the app's Koin module, made anew for each request. */
interface SessionCode
