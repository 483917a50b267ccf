// Stands in for the bank's JSON-RPC "2.1" methods: each answers from the request and BankState.
package stubs.server

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class Handlers(private val state: BankState, private val screens: Screens) {
    companion object {
        /** The suite signed actions are checked with when the request names none. */
        const val OCRA_SUITE = "OCRA-1:HOTP-SHA1-8:QN08"
    }

    private fun obj(type: String, vararg f: Pair<String, Any?>) = screens.obj(type, *f)
    private fun ok(text: String = "OK"): JsonNode = TextNode(text)

    fun dispatch(c: BankServer.Call): JsonNode = when (c.method) {
        // screens and actions
        "getScreenManagerPublic" -> screens.publicScreen(c.tag)
        "getScreenManagerProtected", "getScreenManager" -> screens.protectedScreen(c.tag, c.protected("hmac"), c.values)
        "getScreenManagerSigned" -> { val s = c.protected("shmac"); c.checkDigest(true); screens.protectedScreen(c.tag, s, c.values) }
        "getActionPublic" -> publicAction(c)
        "getAction", "getActionProtected" -> protectedAction(c, c.protected("shmac"))
        "getActionSigned" -> { val s = c.protected("shmac"); c.checkDigest(true); signedAction(c, s) }
        "silentActionPublic" -> silent(c, null)
        "silentActionProtected", "silentAction" -> silent(c, c.protected("hmac"))
        "getAsyncGroupDataPublic" -> screens.asyncGroup(c.tag, null)
        "getAsyncGroupDataProtected", "getAsyncGroupData" -> screens.asyncGroup(c.tag, c.protected("hmac"))
        "getListElements" -> listElements(c, c.protected("hmac"))
        "getImageDataPublic" -> image(c.tag)
        "getChartData" -> chart(c)
        // session and keys
        "authenticate" -> { val s = state.login(c.need("username"), c.values["password"], null); c.session = s; obj("AuthenticationResult", "authId" to s.id) }
        "establish" -> { val s = state.session(c.headers.path("sessionId").textValue()); c.checkDigest(true)
            s.keyId = c.need("keyId"); s.macKey = c.need("sessionKey"); ok() }
        "storeHMAC" -> storeHmac(c, state.session(c.headers.path("sessionId").textValue()))
        "getChallenge" -> { val s = c.protected("shmac"); s.challenge = digits(8); obj("ChallengeResult", "challenge" to s.challenge) }
        "getChallengeOnlyForToken" -> { val s = state.session(c.headers.path("sessionId").textValue())
            s.challenge = digits(8); c.outHeaders["challenge"] = s.challenge!!; obj("ChallengeResult", "challenge" to s.challenge) }
        "validateOTP" -> { checkOtp(c.need("tokenId"), c.need("otp"), c.session?.user); ok("true") }
        "activateWithOTP" -> activate(c)
        // users, onboarding, token flags
        "getUserDetails" -> userDetails(c.session().user)
        "getUserDetailsPublic" -> userDetails(user(c.need("userId")), masked = true)
        "changeUserData" -> changeUserData(c, c.session().user)
        "getServiceActivationCode" -> activationCode(c.session().user, c.values["serviceType"])
        "getServiceActivationCodePublic" -> { val s = state.login(c.need("userId"), c.values["password"], c.values["pin"]); state.sessions.remove(s.id)
            obj("ServiceActivationCodeResult", "data" to listOf(activationCode(s.user, c.values["serviceType"]))) }
        "registerActivation" -> { val u = user(c.need("userId"))
            if (u.activationCode == null || u.activationCode != c.need("activationCode")) throw RpcError(12, "Wrong activation code"); ok() }
        "resendActivationCode" -> { val u = user(c.need("userId")); u.activationCode ?: throw RpcError(12, "No activation in progress")
            u.activationCode = digits(8); ok() }
        "acceptDisclaimer" -> { (c.session?.user ?: user(c.need("userId"))).disclaimerAccepted = true; ok("true") }
        "checkOnboardingCredentials" -> onboarding(c)
        "confirmOnboardingPhone" -> { val u = user(c.need("userId")); val d = c.need("phoneNumberDigits")
            if (d.length < 3 || !u.phone.endsWith(d)) throw RpcError(13, "Phone number does not match"); ok("true") }
        "sendOTPCode" -> { val u = c.session?.user ?: user(c.need("userId")); sendCode(u); ok("true") }
        "checkOTPCode" -> { val u = c.session?.user ?: user(c.need("userId")); val ok = checkCode(u, c.need("otp"))
            obj("CheckOTPResult", "checkSuccessful" to ok, "attemptsLeft" to u.otpAttempts, "userId" to u.userId, "sessionId" to c.session?.id) }
        "getGlobalTokenFlag" -> obj("TokenFlag", "value" to state.users.values.any { it.tokens.isNotEmpty() }, "serviceName" to "service/token", "type" to "global")
        "getUserTokenFlag" -> { val u = c.session().user; obj("TokenFlag", "value" to u.tokens.isNotEmpty(), "serviceName" to "service/token", "type" to u.tokenAuthMethod) }
        "migrateToken" -> { val u = c.session().user
            if (u.tokens.isEmpty()) throw RpcError(15, "No token to migrate"); u.tokenMigrated = true
            obj("MigrationResult", "tokenIds" to u.tokens.keys.sorted().map { TextNode(it) }) }
        "notifyTokenMigration" -> { val u = c.session().user
            if (!u.tokenMigrated) throw RpcError(15, "No token migration in progress"); ok("true") }
        "resetSecurityPin" -> { val u = c.session().user; val pin = c.need("newPin")
            if (c.values["oldPin"] != null && c.values["oldPin"] != u.pin) throw RpcError(3, "Wrong PIN")
            if (!pin.matches(Regex("\\d{4,6}")) || pin.toSet().size == 1) throw RpcError(16, "PIN must have 4 to 6 digits, not all the same"); u.pin = pin; ok("true") }
        "confirmTokenPinChangeProcess" -> { val u = c.session().user; if (c.values["pin"] != null && c.values["pin"] != u.pin) throw RpcError(3, "Wrong PIN"); ok("true") }
        "deleteEnrollments" -> { val u = c.session().user; u.tokens.clear(); u.hmacKeys.clear(); ok("true") }
        "changeTokenAuthenticationMethod" -> { val u = c.session().user; val m = c.need("method").uppercase()
            if (m !in setOf("PIN", "BIOMETRIC")) throw RpcError(2, "Unknown method: $m"); u.tokenAuthMethod = m; ok("true") }
        "confirmDigitalizationVerificationMethod" -> { val u = user(c.need("userId")); val ok = checkCode(u, c.values["otp"] ?: c.need("code"))
            obj("VerificationMethodConfirmationResult", "confirmationSuccessful" to ok, "attemptsLeft" to u.otpAttempts) }
        "acceptSmartKeyConsent" -> { c.session().user.smartKeyConsent = true; ok("true") }
        else -> throw RpcError(-32601, "Method not found: ${c.method}")
    }

    /** A new one-time code by SMS; three tries. */
    private fun sendCode(u: BankState.User) {
        u.otp = digits(6)
        u.otpAttempts = 3
        state.sms(u, "Your code: ${u.otp}")
    }

    /** Checks a code sent by sendCode; a right one is spent, the third wrong one spends it too. */
    private fun checkCode(u: BankState.User, code: String): Boolean = synchronized(u) {
        if (u.otp == null) throw RpcError(14, "No one-time code was sent")
        if (u.otp == code) { u.otp = null; return true }
        if (--u.otpAttempts <= 0) u.otp = null
        return false
    }

    private fun user(id: String) = state.users[id] ?: throw RpcError(3, "Unknown user")
    private fun digits(n: Int) = (1..n).map { state.random.nextInt(10) }.joinToString("")

    private fun publicAction(c: BankServer.Call): JsonNode = when (c.tag) {
        "dash/login", "dash/loginToken" -> {
            val s = state.login(c.values["userId"], c.values["password"], c.values["pin"])
            c.session = s
            screens.navigate("dash/home")
        }
        else -> screens.navigateTo(screens.obj("ActionNavigate", "mediaItem" to c.tag), c.tag, screens.publicScreen(c.tag))
    }

    private fun protectedAction(c: BankServer.Call, s: BankState.Session): JsonNode = when (c.tag) {
        "dash/logout" -> { state.sessions.remove(s.id); c.session = null; obj("ActionLogout") }
        "payments/transfer" -> throw RpcError(17, "Payments must be signed")
        else -> screens.navigateTo(screens.navigate(c.tag), c.tag, screens.protectedScreen(c.tag, s, c.values))
    }

    /**
     * Signed actions need, in the data, the user's PIN, an OTP of the user's token, or the token's
     * OCRA response ("ocra", suite "suite", default OCRA_SUITE) to the session's last challenge.
     */
    private fun signedAction(c: BankServer.Call, s: BankState.Session): JsonNode {
        val pin = c.values["pin"]
        val otp = c.values["otp"]
        val ocra = c.values["ocra"]
        when {
            pin != null -> if (pin != s.user.pin) throw RpcError(3, "Wrong PIN")
            ocra != null -> {
                val challenge = s.challenge ?: throw RpcError(11, "No challenge was issued")
                s.challenge = null
                val t = s.user.tokens[c.values["tokenId"] ?: s.user.tokens.keys.firstOrNull() ?: ""] ?: throw RpcError(15, "No token")
                if (Provisioning.ocra(c.values["suite"] ?: OCRA_SUITE, t.secret, t.counter, challenge) != ocra) throw RpcError(11, "Signature is not valid")
            }
            otp != null -> checkOtp(c.values["tokenId"] ?: s.user.tokens.keys.firstOrNull() ?: throw RpcError(15, "No token"), otp, s.user)
            else -> throw RpcError(11, "Signature (PIN or OTP) is required")
        }
        return when (c.tag) {
            "payments/transfer" -> {
                val from = c.need("from")
                state.transfer(s.user, from, c.values["to"], c.values["amount"], c.values["description"])
                screens.navigate("dash/account/$from")
            }
            else -> protectedAction(c, s)
        }
    }

    /** Checks and conversions the forms ask for while the user types. */
    private fun silent(c: BankServer.Call, s: BankState.Session?): JsonNode = when (c.tag) {
        "validate/iban" -> { val v = c.checked ?: ""
            obj("ElementValidityData", "valid" to BankState.ibanValid(v), "text" to if (BankState.ibanValid(v)) null else "Invalid IBAN") }
        "validate/amount" -> {
            val v = (c.checked ?: "").replace(',', '.').toBigDecimalOrNull()
            val from = c.values["from"]?.let { n -> s?.user?.accounts?.firstOrNull { it.number == n } }
            val text = when {
                v == null || v.signum() <= 0 || v.scale() > 2 -> "Invalid amount"
                from != null && from.balance < v -> "Insufficient funds"
                else -> null
            }
            obj("ElementValidityData", "valid" to (text == null), "text" to text)
        }
        // The amount ("amount", else the checked value) from "from" into "to" (EUR when not given), answered as a
        // check's result (what silentAction* reads): the converted amount is its text.
        "rates/convert" -> {
            val amount = (c.values["amount"] ?: c.checked ?: "").replace(',', '.').toBigDecimalOrNull()
            val to = c.values["to"] ?: "EUR"
            if (amount == null) obj("ElementValidityData", "valid" to false, "text" to "Invalid amount")
            else obj("ElementValidityData", "valid" to true, "text" to "${state.convert(amount, c.values["from"] ?: "EUR", to).toPlainString()} $to")
        }
        "messages/read" -> { val u = s?.user ?: throw RpcError(27, "Session expired")
            (u.messages.firstOrNull { it.id == c.need("id") } ?: throw RpcError(404, "Unknown message")).read = true; ok("true") }
        else -> if (s != null) protectedAction(c, s) else publicAction(c)
    }

    /** A page of an account's transactions: params account, offset, limit. */
    private fun listElements(c: BankServer.Call, s: BankState.Session): JsonNode {
        val a = state.account(s.user, c.values["account"] ?: c.values["endpoint"] ?: c.tag.substringAfterLast('/'))
        val offset = c.values["offset"]?.toIntOrNull() ?: 0
        val limit = c.values["limit"]?.toIntOrNull() ?: 20
        if (offset < 0 || limit <= 0) throw RpcError(2, "Invalid offset or limit")
        val page = a.transactions.drop(offset).take(limit)
        return obj("LEPagination", "enabled" to (offset + page.size < a.transactions.size),
            "templates" to page.map { t -> obj("LEAdaptiveElement", "element" to screens.transaction(t)) })
    }

    /** A PNG drawn for the tag (a badge of the tag's colour), embedded as ImageData{image: ImageEmb{data: Base64}}. */
    private fun image(tag: String): JsonNode {
        if (tag.isBlank()) throw RpcError(2, "tag is required")
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(tag.hashCode() or 0x404040)
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return obj("ImageData", "image" to obj("ImageEmb", "data" to BankState.b64(out.toByteArray())))
    }

    /** A chart of the data's {"key","value"} numbers: one series titled by the tag, a bar per key (its colour from the key), sized by its share of their sum. */
    private fun chart(c: BankServer.Call): JsonNode {
        val values = (c.values - "tag").mapValues { (k, v) -> v.toDoubleOrNull() ?: throw RpcError(2, "$k is not a number: $v") }
        val sum = values.values.sum()
        if (sum <= 0) throw RpcError(2, "data is required")
        return obj("SeriesChartData", "series" to listOf(obj("ChartDataBars", "title" to c.tag, "bars" to values.map { (k, v) ->
            obj("ChartBar", "percent" to v * 100 / sum, "startColor" to "#%06X".format(k.hashCode() and 0xFFFFFF)) })))
    }

    private fun storeHmac(c: BankServer.Call, s: BankState.Session): JsonNode {
        val keyId = c.params.path("keyId").textValue() ?: throw RpcError(2, "keyId is required")
        val templates = c.params.path("templates")
        if (!templates.isArray || templates.size() == 0) throw RpcError(2, "templates are required")
        templates.forEach { t ->
            val name = t.path("keyName").textValue() ?: throw RpcError(2, "keyName is required")
            s.user.hmacKeys["$keyId/$name"] = t.path("secret").textValue()?.takeIf { it.isNotEmpty() } ?: throw RpcError(2, "secret is required")
        }
        return ok("true")
    }

    private fun userDetails(u: BankState.User, masked: Boolean = false): ObjectNode = obj("UserDetails",
        "emailAddress" to if (masked) mask(u.email, 2) else u.email,
        "mobilePhoneNumber" to if (masked) mask(u.phone, 3) else u.phone,
        "status" to u.status,
        "additionalData" to listOf(obj("RequestParam", "key" to "name", "value" to u.name)))

    private fun mask(v: String, keep: Int) = v.take(keep) + "*".repeat((v.length - 2 * keep).coerceAtLeast(0)) + v.takeLast(keep)

    private fun changeUserData(c: BankServer.Call, u: BankState.User): JsonNode {
        val changed = mutableListOf<JsonNode>()
        c.values["emailAddress"]?.let { e ->
            if (!e.matches(Regex("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}"))) throw RpcError(18, "Invalid e-mail address")
            u.email = e; changed.add(obj("RequestParam", "key" to "emailAddress", "value" to e))
        }
        c.values["mobilePhoneNumber"]?.let { p ->
            if (!p.matches(Regex("\\+?\\d{8,15}"))) throw RpcError(18, "Invalid phone number")
            u.phone = p; changed.add(obj("RequestParam", "key" to "mobilePhoneNumber", "value" to p))
        }
        if (changed.isEmpty()) throw RpcError(2, "Nothing to change")
        return obj("ChangeUserDataResult", "data" to changed)
    }

    private fun activationCode(u: BankState.User, serviceType: String?): JsonNode {
        u.activationCode = digits(8)
        return obj("ServiceActivationInfo", "userId" to u.userId, "serviceType" to (serviceType ?: "service/token"), "activationCode" to u.activationCode)
    }

    private fun onboarding(c: BankServer.Call): JsonNode {
        val s = state.login(c.need("userId"), c.values["password"], c.values["pin"])
        c.session = s
        sendCode(s.user)
        return obj("OnboardingUserInfo", "userId" to s.user.userId, "maskedPhoneNumber" to mask(s.user.phone, 3),
            "maskedEmailAddress" to mask(s.user.email, 2), "sessionId" to s.id)
    }

    /** activateWithOTP: tokenId is the user, otp the activation code; answers the DSKPP client id to provision with. */
    private fun activate(c: BankServer.Call): JsonNode {
        val u = user(c.need("tokenId"))
        val code = c.need("otp")
        if (u.activationCode == null || u.activationCode != code) throw RpcError(12, "Wrong activation code")
        u.activationCode = null
        val downloadId = state.newId(8)
        state.provisioning[downloadId] = Pair(u, code)
        return obj("ActivationResult", "downloadId" to downloadId)
    }

    /** RFC 4226 HOTP of a provisioned token, with a look-ahead of 10; the counter moves past the match. */
    private fun checkOtp(tokenId: String, otp: String, user: BankState.User?) {
        val t = (user?.tokens?.get(tokenId) ?: state.users.values.firstNotNullOfOrNull { it.tokens[tokenId] })
            ?: throw RpcError(15, "Unknown token")
        synchronized(t) {
            for (i in 0 until 10) if (Provisioning.hotp(t.secret, t.counter + i, otp.length) == otp) { t.counter += i + 1; return }
        }
        throw RpcError(14, "Wrong one-time code")
    }

}
