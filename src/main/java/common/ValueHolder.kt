package common

/** Holds the value a value view shows and the screen collects. */
interface ValueHolder {

    var value: String?
}
