package common

/** The result of an async group's load (elementsvm's AEGroupAsyncView). */
interface LoadResult<T>
