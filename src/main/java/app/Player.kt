package app

/** A media player that [RequiredFieldHint] builds once for the application. */
interface Player
