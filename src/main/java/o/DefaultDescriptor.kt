package o

/** The descriptor of the default controller. */
object DefaultDescriptor : Descriptor
