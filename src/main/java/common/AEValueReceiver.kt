package common

/** Receives the result of the input's validation (a validation.ValidationResult). */
interface AEValueReceiver {

    fun bindResult(result: Any?)
}
