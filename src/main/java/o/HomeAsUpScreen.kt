package o

/** A screen that can hide its up (home) navigation; while hidden, back does nothing. */
interface HomeAsUpScreen {
    fun isHomeAsUpHidden(): Boolean
}
