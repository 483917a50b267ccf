package app

/** Parameters to send: the given [values] and the [keys] whose values are resolved on the device. */
interface ParameterTemplate {
    val values: List<RequestParam>?
    val keys: List<String>?
}
