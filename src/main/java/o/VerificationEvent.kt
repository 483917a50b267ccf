package o

/** An answer of the PIN-reset verification screen (o.PinResetVerificationFragment); o.OkDialogAction handles one. */
open class VerificationEvent
