package o

/** A destination that is a BankID screen. */
class BankIdDestination : Destination()
