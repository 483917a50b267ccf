package o

/** The component ServiceLocatorSupplier resolves from a scope. */
class PidSource
