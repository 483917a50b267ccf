package o

/** The row model of a binary row (o.BinaryHolder). */
class BinaryItem
