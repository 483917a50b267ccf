package o

/** Tells what a controller is. */
interface Descriptor
