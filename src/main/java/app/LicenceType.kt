package app

/** The licence type that an app.LicenceTypeHolder holds. */
interface LicenceType
