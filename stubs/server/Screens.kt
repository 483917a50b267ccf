// Stands in for the bank's screen manager: builds the screens, groups and actions the app shows, from BankState.
package stubs.server

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * Every object carries "data#type" (the model class name) as its first field; the rest are that
 * class's fields. Screens are AEScreenBase with "tag", "title", "items" (elements) and "actions".
 */
class Screens(private val state: BankState) {
    val mapper = ObjectMapper()

    fun obj(type: String, vararg fields: Pair<String, Any?>): ObjectNode {
        val o = mapper.createObjectNode()
        o.put("data#type", type)
        for ((k, v) in fields) when (v) {
            null -> {}
            is JsonNode -> o.set<JsonNode>(k, v)
            is String -> o.put(k, v)
            is Int -> o.put(k, v)
            is Long -> o.put(k, v)
            is Double -> o.put(k, v)
            is Boolean -> o.put(k, v)
            is BigDecimal -> o.put(k, v.toPlainString())
            is List<*> -> o.set<JsonNode>(k, arr(v.map { it as JsonNode }))
            else -> o.put(k, v.toString())
        }
        return o
    }

    fun arr(items: List<JsonNode>): ArrayNode = mapper.createArrayNode().also { a -> items.forEach { a.add(it) } }

    /** The screen manager's answer (app.AEScreenManager); template is the screen's own action. */
    private fun screen(tag: String, title: String, items: List<JsonNode>, template: JsonNode? = null) =
        obj("AEScreenManager", "title" to title, "items" to items, "tags" to emptyList<JsonNode>(), "flag" to false, "template" to template)

    private fun label(key: String, text: String) = obj("AELabel", "key" to key, "text" to mapper.createObjectNode().put("text", text))
    /** To a screen of the logged-in user; navigatePublic to a screen anyone may open. */
    fun navigate(tag: String) = obj("ActionNavigateProtected", "tag" to tag)
    fun navigatePublic(tag: String) = obj("ActionNavigatePublic", "tag" to tag)
    private fun request(tag: String, method: String) = obj("ActionRequest", "tag" to tag, "method" to method)
    /** AEButton{key, button:{data:{action:{label}}}}: the model holds the action only as the label shown (no click target). */
    private fun button(key: String, label: String) =
        obj("AEButton", "key" to key, "button" to mapper.createObjectNode().set<JsonNode>("data",
            mapper.createObjectNode().set<JsonNode>("action", mapper.createObjectNode().put("label", label))))
    /** AEInputText; inputType is Android's InputType (1 text, 129 password). */
    private fun input(key: String, label: String, inputType: Int, value: String? = null) =
        obj("AEInputText", "key" to key, "label" to label, "inputType" to inputType, "value" to value)
    private fun money(a: BigDecimal, cur: String) = String.format(java.util.Locale.ROOT, "%,.2f %s", a, cur)
    private val date = DateTimeFormatter.ISO_LOCAL_DATE

    /** Screens anyone may open (getScreenManagerPublic). */
    fun publicScreen(tag: String): ObjectNode = when (tag) {
        // The sign-on inputs are the app's own (userId/password go with getActionPublic "dash/login"); the
        // screen around them tells where the bank is and today's rates.
        "dash/login", "dash/loginToken" -> screen(tag, "Log in", listOf(
            obj("AELabelHTML", "html" to "<b>Welcome</b><br/>${state.branches.count { it.type == "branch" }} branches and " +
                "${state.branches.count { it.type == "atm" }} ATMs near you"),
            obj("AEGroupVertical", "key" to "rates", "items" to state.rates.map { r ->
                obj("AELabelHTML", "html" to "${r.currency}: buy ${r.buy.toPlainString()}, sell ${r.sell.toPlainString()}")
            })))
        "dash/branches" -> branches()
        "dash/rates" -> screen(tag, "Exchange rates", listOf(rates()))
        else -> throw RpcError(404, "Unknown screen: $tag")
    }

    /** Screens of a logged-in user (getScreenManagerProtected). */
    fun protectedScreen(tag: String, s: BankState.Session, p: Map<String, String>): ObjectNode {
        val u = s.user
        return when {
            tag == "dash/home" -> screen(tag, "Hello, ${u.name}", listOf(
                obj("AEList", "key" to "accounts", "items" to u.accounts.map { a ->
                    obj("AEItemAction", "key" to a.number, "title" to a.name, "subtitle" to a.number,
                        "value" to money(a.balance, a.currency), "action" to navigate("dash/account/${a.number}"))
                }),
                obj("AEChartPipeHalfCircle", "key" to "total", "label" to "Total balance",
                    "value" to money(u.accounts.fold(BigDecimal.ZERO) { t, a -> t + a.balance }, "EUR"),
                    "chartData" to u.accounts.map { a -> obj("ChartValue", "label" to a.name, "value" to a.balance) }),
                obj("AEGroupHorizontal", "key" to "quick", "items" to listOf(
                    button("pay", "New payment"),
                    button("rates", "Exchange rates"),
                    button("docs", "Documents"),
                    button("msgs", "Messages (${u.messages.count { !it.read }})"))),
                obj("AEGroupAsyncProtected", "key" to "rates", "tag" to "async/rates"),
                obj("AEPromoBanner", "key" to "promo", "title" to "Savings", "subtitle" to
                    (u.accounts.firstOrNull { it.name.startsWith("Savings") }?.let { money(it.balance, it.currency) } ?: "Open a savings account"),
                    "action" to navigate("dash/branches"))),
                obj("ActionLogout"))
            tag.startsWith("dash/account/") -> {
                val a = state.account(u, tag.removePrefix("dash/account/"))
                screen(tag, a.name, listOf(
                    label("balance", money(a.balance, a.currency)),
                    label("iban", a.number),
                    obj("AEChartLine", "key" to "history", "label" to "Balance",
                        "chartData" to a.transactions.reversed().map { t -> obj("ChartValue", "label" to t.date.format(date), "value" to t.balanceAfter) }),
                    obj("AEList", "key" to "transactions", "items" to a.transactions.map { t ->
                        obj("AEItemAction", "key" to t.id, "title" to t.description, "subtitle" to "${t.date.format(date)} ${t.counterparty}",
                            "value" to money(t.amount, t.currency))
                    })))
            }
            tag == "dash/payments" -> screen(tag, "New payment", listOf(
                obj("AEGroupInputForm", "key" to "payment", "items" to listOf(
                    obj("AEAccountPicker", "key" to "from", "label" to "From account", "value" to (p["from"] ?: u.accounts.first().number),
                        "items" to u.accounts.map { a -> obj("AccountPickerItem", "key" to a.number, "title" to a.name, "value" to money(a.balance, a.currency)) }),
                    input("to", "Payee IBAN", 1, p["to"]),
                    obj("AEInputAmount", "key" to "amount", "label" to "Amount", "currency" to "EUR", "value" to p["amount"], "minAmount" to "0.01"),
                    input("description", "Description", 1, p["description"]))),
                button("submit", "Pay")))
            tag == "dash/rates" -> screen(tag, "Exchange rates", listOf(rates()))
            tag == "dash/branches" -> branches()
            tag == "dash/documents" -> screen(tag, "Documents", listOf(obj("AEList", "key" to "documents", "items" to u.documents.map { d ->
                obj("AEItemAction", "key" to d.id, "title" to d.title, "action" to
                    obj("ActionViewDocument", "documentTitle" to d.title, "downloadId" to d.id, "contentType" to d.contentType))
            })))
            tag == "dash/messages" -> screen(tag, "Messages", listOf(obj("AEList", "key" to "messages", "items" to u.messages.map { m ->
                obj("AEItemAction", "key" to m.id, "title" to m.subject, "subtitle" to m.date.format(date), "value" to if (m.read) "" else "new",
                    "action" to navigate("dash/message/${m.id}"))
            })))
            tag.startsWith("dash/message/") -> {
                val m = u.messages.firstOrNull { it.id == tag.removePrefix("dash/message/") } ?: throw RpcError(404, "Unknown message")
                m.read = true
                screen(tag, m.subject, listOf(label("date", m.date.format(date)), obj("AELabelHTML", "key" to "body", "html" to m.body)))
            }
            else -> publicScreen(tag)
        }
    }

    fun rates(): ObjectNode = obj("AEExchangeRate", "key" to "rates", "currency" to "EUR", "enabled" to true,
        "rates" to state.rates.map { r -> obj("ExchangeRateData", "currency" to r.currency, "buy" to r.buy, "sell" to r.sell) })

    private fun branches() = screen("dash/branches", "Branches and ATMs", listOf(
        obj("POIData", "key" to "map", "label" to "Branches and ATMs", "items" to state.branches.map { b ->
            obj("POIItem", "id" to b.id, "type" to b.type, "label" to b.name, "description" to b.address,
                "lat" to b.lat, "lon" to b.lng, "note" to b.hours, "status" to "open",
                "contact" to obj("POIContact", "phone" to b.phone),
                "action" to obj("ActionMaps", "label" to b.name, "lat" to b.lat, "lon" to b.lng))
        })))

    /** Async groups (getAsyncGroupData*): an AsyncGroupData holding the group's elements in "payerIds". */
    fun asyncGroup(tag: String, s: BankState.Session?): ObjectNode = when (tag) {
        "async/rates" -> obj("AsyncGroupData", "payerIds" to listOf(rates()))
        "async/balance" -> {
            val u = s?.user ?: throw RpcError(27, "Session expired")
            obj("AsyncGroupData", "payerIds" to u.accounts.map { a -> label(a.number, money(a.balance, a.currency)) })
        }
        else -> throw RpcError(404, "Unknown group: $tag")
    }
}
