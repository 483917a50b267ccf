package app

/** The scope of the extended settings; app.EmptySettings checks that it is one of its receivers too. */
interface ExtendedScope {
    interface Receiver
}
