package o

/**
 * The JSON-RPC client core: headers and footers that go out with every request, and raw calls.
 */
interface RpcCore {
    fun send(method: String): String

    fun send(method: String, params: String)

    fun headers(): MutableMap<String, String>

    fun addFooter(name: String, value: String)
}
