package app

/** A named parameter of a push message. */
class ConfigParameter(val name: String?, val value: String?)
