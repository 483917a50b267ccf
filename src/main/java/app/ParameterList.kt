package app

/** The key/value parameters of a request, in order. */
class ParameterList : ArrayList<RequestParam>() {
    fun put(key: String, value: String?) {
        add(RequestParam(key, value))
    }

    fun hasKey(key: String): Boolean = any { it.key == key }
}
