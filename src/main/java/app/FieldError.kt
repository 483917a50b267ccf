package app

/** One field's error in an error list. */
interface FieldError
