package app

/** An action of the prelogin screen that its holder takes ([DataHolder.update]). */
sealed class PreloginAction {
    /** Go on past the prelogin screen (its update button). */
    object Proceed : PreloginAction()
}
