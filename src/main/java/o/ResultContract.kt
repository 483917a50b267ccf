package o

/** The result contract of the app's Koin module. */
interface ResultContract {
    interface Sink
}
