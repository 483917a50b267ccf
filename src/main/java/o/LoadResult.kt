package o

/** The result of loading a template's list, handed to a [ResultController]. */
interface LoadResult
