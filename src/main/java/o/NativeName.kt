package o

/** A native name; o.NativeNameFactory hands out o.LicenseFile as the one. */
interface NativeName
