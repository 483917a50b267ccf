package o

/** The licence file's native name, one shared instance (o.NativeNameFactory). */
object LicenseFile : NativeName
