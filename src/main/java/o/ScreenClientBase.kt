package o

/** The parent type of the AE screen client interface (o.ScreenClient); no caller uses a member. */
interface ScreenClientBase
