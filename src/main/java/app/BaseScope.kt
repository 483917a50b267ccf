package app

/** The scope of the basic settings; app.EmptySettings checks that it is one of its receivers. */
interface BaseScope {
    interface Receiver
}
