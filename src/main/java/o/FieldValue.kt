package o

/** A value for the field [key] of a screen (e.g. taken from a picked contact). */
class FieldValue(val key: String, val value: String?)
