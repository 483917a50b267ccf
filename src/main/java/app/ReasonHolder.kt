/*
 * Keeps the last non-blank value received under the configured key name and passes it, together
 * with the source identifier and key config, into each request it creates.
 */
package app

class ReasonHolder(handlerContext: HandlerContext, private val source: HandlerConfig) :
    RequestHandler(handlerContext, source.settings, source.parameters), RequestSource {

    private var readValue: String? = null

    override fun createRequest(value: String?): RequestData {
        val readValueCopy = readValue
        // A null identifier is passed on as an empty string.
        val identifier = source.identifier ?: ""
        return RequestDataFactory.create(value, readValueCopy, identifier, source.keyConfig)
    }

    // Keeps the trimmed value only when it arrives under the configured key name
    override fun onValueReceived(tag: String, value: String?, callback: RequestHandler.Callback) {
        val expected = source.keyConfig.keyName
        if (tag == expected) {
            // A null or blank value under the expected tag clears the stored value, while values
            // under other tags leave it unchanged.
            readValue = if (value != null && value.trim().isNotEmpty()) {
                value.trim()
            } else null
        }
    }
}
