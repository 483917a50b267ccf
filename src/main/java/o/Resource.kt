package o

/**
 * A value an async call hands back (o.CacheFiles.saveBitmapAsync: the saved image's content Uri).
 */
class Resource<T>(val value: T)
