package o

/** A PIN the user entered twice and the option chosen with it. */
class PinSetup(val pin: String?, val confirmedPin: String?, val selectedOption: Int)
