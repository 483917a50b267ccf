package o

/**
 * The session encoder that [ServiceLocatorSupplierAlt] looks up in a component's Koin scope; its callers use no
 * member of it.
 */
interface SessionEncoder
