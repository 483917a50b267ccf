package app

/** One entry of a ServiceActivationCodeResult (each is parcelled with its class name). */
interface ActivationCodeEntry
