package o

/** The one ChipStrokeWidth that the recognizer set's module hands out. */
object DefaultChipStrokeWidth : ChipStrokeWidth
