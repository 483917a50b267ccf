package app

/** A media player that [PlayerFactory] builds once for the application. */
interface Player
