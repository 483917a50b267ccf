package o

/** Told of the result a [BaseArgsFragment] screen ends with. */
fun interface ScreenResultListener {
    fun onScreenResult(result: Any?)
}
