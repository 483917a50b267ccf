// Stands in for the bank's screen manager: builds the screens, groups and actions the app shows, from BankState.
package stubs.server

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * Every object carries "data#type" (the type name of the app's model) as its first field; the rest
 * are that model's fields. Screens are AEScreenManager with "items" (elements) and "template" (action).
 */
class Screens(private val state: BankState) {
    companion object {
        /** Rows a list shows at first; getListElements pages the rest. */
        const val PAGE = 20
    }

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

    /**
     * The screen manager's answer (app.AEScreenManager): its elements in "items", template = the screen's own action.
     * The model has no field for a title (its "title" is its type name), so a title goes first as a label.
     */
    private fun screen(tag: String, title: String?, items: List<JsonNode>, template: JsonNode? = null) =
        obj("AEScreenManager", "items" to (listOfNotNull(title?.let { label("title", it) }) + items), "tags" to emptyList<JsonNode>(),
            "flag" to false, "template" to template)

    /** AELabel (o.LabelElement): its text is an o.LabelText {text}. */
    private fun label(key: String, text: String) = obj("AELabel", "key" to key, "text" to text(text))
    private fun text(text: String) = mapper.createObjectNode().put("text", text)
    /** AEItemAction: a row with a title (o.LabelText) that runs clickAction when tapped. */
    private fun item(title: String, action: JsonNode) = obj("AEItemAction", "title" to text(title), "clickAction" to action)
    /** AEList: its rows come as LEPagination{templates: LEAdaptiveElement{element}, enabled: more pages} in "account". */
    private fun list(key: String, rows: List<JsonNode>, more: Boolean = false) = obj("AEList", "key" to key,
        "account" to obj("LEPagination", "templates" to rows.map { obj("LEAdaptiveElement", "element" to it) }, "enabled" to more))
    private fun vertical(key: String, items: List<JsonNode>) = obj("AEGroupVertical", "key" to key, "items" to items)
    /**
     * To a screen of the logged-in user. An action's
     * endpoint (tag) is the first field of the app's action base ("mediaItem"), its key/values "parameters".
     */
    fun navigate(tag: String) = obj("ActionNavigateProtected", "mediaItem" to tag)
    /** A navigation's answer: the action with its target, the tag's screen (AEScreenAbstract: tag, its elements in payerInfo). */
    fun navigateTo(action: ObjectNode, tag: String, screen: ObjectNode): ObjectNode =
        action.set("target", obj("AEScreenAbstract", "tag" to tag, "payerInfo" to vertical("screen", screen["items"].toList())))
    private fun param(key: String, value: String) = obj("KeyValuePair", "key" to key, "description" to value)
    private fun request(tag: String, method: String) = obj("ActionRequest", "tag" to tag, "method" to method)
    /** AEButton{key, button:{data:{text, action}}}: the button shows text and hands on the action when tapped. */
    private fun button(key: String, label: String, action: JsonNode) =
        obj("AEButton", "key" to key, "button" to mapper.createObjectNode().set<JsonNode>("data",
            mapper.createObjectNode().put("text", label).set<JsonNode>("action", action)))
    /**
     * AEInputText; inputType is Android's InputType (1 text, 129 password, 18 PIN, 8194 decimal). Its reference (logic)
     * says when the input is active, i.e. counts in its form's check: always, here.
     */
    private fun input(key: String, label: String, inputType: Int, value: String? = null) =
        obj("AEInputText", "key" to key, "label" to label, "inputType" to inputType, "value" to value, "constraints" to emptyList<JsonNode>(),
            "reference" to obj("LogicFinal", "value" to true))
    /** AEGroupInputForm: its inputs' values go as the data of its template action (an ActionRequest of the tag). */
    private fun form(key: String, tag: String, items: List<JsonNode>) =
        obj("AEGroupInputForm", "key" to key, "template" to obj("ActionRequest", "tag" to tag), "items" to items)
    private fun money(a: BigDecimal, cur: String) = String.format(java.util.Locale.ROOT, "%,.2f %s", a, cur)
    private val date = DateTimeFormatter.ISO_LOCAL_DATE

    /** Screens anyone may open (getScreenManagerPublic). */
    fun publicScreen(tag: String): ObjectNode = when (tag) {
        // The sign-on form, with where the bank is and today's rates around it.
        "dash/login", "dash/loginToken" -> screen(tag, null, listOf(
            obj("AELabelHTML", "key" to "welcome", "html" to "<b>Welcome</b><br/>${state.branches.count { it.type == "branch" }} branches and " +
                "${state.branches.count { it.type == "atm" }} ATMs near you"),
            // getActionPublic of the tag with the inputs' values signs on (userId + password; userId + PIN for dash/loginToken)
            form("login", tag, listOf(input("userId", "User ID", 1),
                if (tag == "dash/login") input("password", "Password", 129) else input("pin", "PIN", 18))),
            obj("AEGroupVertical", "key" to "rates", "items" to state.rates.map { r ->
                obj("AELabelHTML", "html" to "${r.currency}: buy ${r.buy.toPlainString()}, sell ${r.sell.toPlainString()}")
            })))
        "dash/branches" -> branches()
        "dash/rates" -> screen(tag, "Exchange rates", listOf(rates()))
        // What the login screen's "more" opens: where the bank is (asks for the location first), today's rates, back.
        "settings/more" -> screen(tag, "More", listOf(vertical("more", listOf(
            item("Branches and ATMs near you", obj("ActionPermission", "permissionType" to "permissionType/location",
                "allowAction" to obj("ActionNavigate", "mediaItem" to "dash/branches"))),
            item("Exchange rates", obj("ActionNavigate", "mediaItem" to "dash/rates")),
            item("Euro rate", obj("ActionProxy", "mediaItem" to "dash/rates", "parameters" to listOf(param("currency", "EUR")))),
            item("Back", obj("ActionBack"))))))
        else -> throw RpcError(404, "Unknown screen: $tag")
    }

    /** Screens of a logged-in user (getScreenManagerProtected). */
    fun protectedScreen(tag: String, s: BankState.Session, p: Map<String, String>): ObjectNode {
        val u = s.user
        return when {
            tag == "dash/home" -> screen(tag, "Hello, ${u.name}", listOf(
                list("accounts", u.accounts.map { a -> item("${a.name}  ${money(a.balance, a.currency)}", navigate("dash/account/${a.number}")) }),
                label("total", "Total balance: " + money(u.accounts.fold(BigDecimal.ZERO) { t, a -> t + a.balance }, "EUR")),
                obj("AEGroupHorizontal", "key" to "quick", "items" to listOf(
                    button("pay", "New payment", navigate("dash/payments")),
                    button("rates", "Exchange rates", navigate("dash/rates")),
                    button("docs", "Documents", navigate("dash/documents")),
                    button("msgs", "Messages (${u.messages.count { !it.read }})", navigate("dash/messages")))),
                // loads as soon as it is shown
                obj("AEGroupAsyncProtected", "key" to "rates", "fetchData" to mapper.createObjectNode().put("name", "async/rates"),
                    "triggerKeys" to emptyList<JsonNode>(), "flagged" to true),
                obj("AEPromoBanner", "key" to "promo", "title" to text("Savings"), "subtitle" to text(
                    u.accounts.firstOrNull { it.name.startsWith("Savings") }?.let { money(it.balance, it.currency) } ?: "Open a savings account"),
                    "action" to navigate("dash/branches"))),
                obj("ActionLogout"))
            tag.startsWith("dash/account/") -> {
                val a = state.account(u, tag.removePrefix("dash/account/"))
                screen(tag, a.name, listOf(
                    label("balance", money(a.balance, a.currency)),
                    label("iban", a.number),
                    list("transactions", a.transactions.take(PAGE).map { t -> transaction(t) }, a.transactions.size > PAGE)))
            }
            tag == "dash/payments" -> screen(tag, "New payment", listOf(
                form("payment", "payments/transfer", listOf(
                    input("from", "From account", 1, p["from"] ?: u.accounts.first().number),
                    input("to", "Payee IBAN", 1, p["to"]),
                    input("amount", "Amount (EUR)", 8194, p["amount"]),
                    input("description", "Description", 1, p["description"]))),
                button("submit", "Pay", obj("ActionRequest", "tag" to "payments/transfer"))))
            tag == "dash/rates" -> screen(tag, "Exchange rates", listOf(rates()))
            tag == "dash/branches" -> branches()
            tag == "dash/documents" -> screen(tag, "Documents", listOf(list("documents", u.documents.map { d ->
                item(d.title, obj("ActionViewDocument", "documentTitle" to d.title))
            })))
            tag == "dash/messages" -> screen(tag, "Messages", listOf(list("messages", u.messages.map { m ->
                item("${m.date.format(date)}  ${m.subject}" + if (m.read) "" else " (new)", navigate("dash/message/${m.id}"))
            })))
            tag.startsWith("dash/message/") -> {
                val m = u.messages.firstOrNull { it.id == tag.removePrefix("dash/message/") } ?: throw RpcError(404, "Unknown message")
                m.read = true
                screen(tag, m.subject, listOf(label("date", m.date.format(date)), obj("AELabelHTML", "key" to "body", "html" to m.body)))
            }
            else -> publicScreen(tag)
        }
    }

    /** A transaction row: date, counterparty, description and amount. */
    fun transaction(t: BankState.Tx): ObjectNode =
        label(t.id, "${t.date.format(date)}  ${t.counterparty}  ${t.description}  ${money(t.amount, t.currency)}")

    /** Today's rates, one label a currency, in the bank's markup: the currency in the bold style, buying and selling in their colours. */
    fun rates(): ObjectNode = vertical("rates", state.rates.map { r ->
        label("rate/${r.currency}", "<f style=\"b1\">${r.currency}</f>: buy <f color=\"#1B5E20\">${r.buy.toPlainString()}</f>, " +
            "sell <f color=\"#B71C1C\">${r.sell.toPlainString()}</f>")
    })

    private fun branches() = screen("dash/branches", "Branches and ATMs", listOf(list("map", state.branches.map { b ->
        item("${b.name}, ${b.address} (${b.hours})", obj("ActionMaps", "label" to b.name, "lat" to b.lat, "lon" to b.lng))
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
