/*
 * Holds one LicenceType in an immutable field that Java code reads directly.
 */
package app

class LicenceTypeHolder(@JvmField val licenceType: LicenceType)
