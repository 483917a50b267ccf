package app

/** One input of an app.InputForm: what was typed, as characters (so a password needs no String). */
interface FormInput {
    val chars: CharArray?
}
