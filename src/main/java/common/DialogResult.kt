package common

/** A dialog's result: a value, or an error. */
sealed class DialogResult<T> {
    class Success<T>(val value: T) : DialogResult<T>()

    class Failure<E, T>(val error: E?) : DialogResult<T>()
}
