package o

import app.RequestParam

/**
 * Request parameters (key/value items) in the order they are sent, e.g. the data a list has
 * consumed, sent again with each page it asks for.
 */
class KeyValueList(items: Collection<SerbiaAccountParserResult1> = emptyList()) : ArrayList<SerbiaAccountParserResult1>(items) {

    fun put(key: String, value: String?) {
        add(RequestParam(key, value))
    }

    fun hasKey(key: String): Boolean = any { (it as? RequestParam)?.key == key }
}
