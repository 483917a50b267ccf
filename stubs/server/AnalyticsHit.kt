// One hit the analytics host's SDK sent to the bank stand-in (stubs.server.BankServer), as the stand-in reads it.
package stubs.server

import java.net.URLDecoder

/**
 * A hit as BankServer.hits keeps it, "path?body": its path (/b/ss/<report suite>/...) and its form-encoded body. [vars] are the body's top-level values
 * (pageName for a page, pev2 for an action); [contextData] the values nested under "c." ("c.&crmb.&pageName=x&.crmb&.c"),
 * under their dotted keys ("crmb.pageName").
 */
class AnalyticsHit(hit: String) {
    val path = hit.substringBefore('?')
    val vars = linkedMapOf<String, String>()
    val contextData = linkedMapOf<String, String>()

    init {
        val prefix = ArrayDeque<String>()
        for (part in hit.substringAfter('?', "").split('&').filter { it.isNotEmpty() }) {
            val key = URLDecoder.decode(part.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(part.substringAfter('=', ""), "UTF-8")
            when {
                '=' !in part && key.endsWith('.') -> prefix.addLast(key.removeSuffix("."))
                '=' !in part && key.startsWith('.') -> prefix.removeLastOrNull()
                prefix.firstOrNull() == "c" -> contextData[(prefix.drop(1) + key).joinToString(".")] = value
                prefix.isEmpty() -> vars[key] = value
            }
        }
    }

    override fun toString() = "$path $vars $contextData"
}
