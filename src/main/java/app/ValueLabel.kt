package app

/** An action card's value with its label, e.g. an amount and what it is. */
class ValueLabel(val value: String?, val label: String?)
