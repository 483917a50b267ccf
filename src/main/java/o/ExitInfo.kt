package o

/** Exit information of the app's Koin module. */
interface ExitInfo {
    interface Source
}
