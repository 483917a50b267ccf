// Stands in for the bank's back end data (users, sessions, accounts, rates, branches, documents, messages), in memory.
package stubs.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/** Thrown by handlers; answered as {"error":{"code","message"}}. */
class RpcError(val code: Int, message: String) : Exception(message)

class BankState {

    class Tx(val id: String, val date: LocalDate, val amount: BigDecimal, val currency: String,
             val description: String, val counterparty: String, val balanceAfter: BigDecimal)

    class Account(val number: String, val name: String, val currency: String, var balance: BigDecimal) {
        val transactions = mutableListOf<Tx>()
    }

    class Message(val id: String, val subject: String, val body: String, val date: LocalDate, var read: Boolean = false)

    class Document(val id: String, val title: String, val contentType: String, val data: ByteArray)

    class User(val userId: String, var password: String, var pin: String, val name: String,
               var email: String, var phone: String) {
        var status = 1
        var failedLogins = 0
        val accounts = mutableListOf<Account>()
        val messages = mutableListOf<Message>()
        val documents = mutableListOf<Document>()
        /** keyName -> secret, as stored by storeHMAC. */
        val hmacKeys = ConcurrentHashMap<String, String>()
        var activationCode: String? = null
        var disclaimerAccepted = false
        var smartKeyConsent = false
        var tokenMigrated = false
        var tokenAuthMethod = "PIN"
        var otp: String? = null
        var otpAttempts = 0
        /** Token provisioned over DSKPP: serial -> (secret, counter). */
        val tokens = ConcurrentHashMap<String, Token>()
    }

    class Token(val serial: String, val secret: ByteArray, var counter: Long)

    class Session(val id: String, val user: User) {
        /** Set by "establish": the key that MACs every later protected request. */
        var macKey: String? = null
        var keyId: String? = null
        var challenge: String? = null
    }

    class Branch(val id: String, val type: String, val name: String, val address: String,
                 val lat: Double, val lng: Double, val hours: String, val phone: String)

    /** Buy/sell rates of one unit of a currency in the bank's home currency (EUR). */
    class Rate(val currency: String, val buy: BigDecimal, val sell: BigDecimal)

    val random = SecureRandom()
    val users = ConcurrentHashMap<String, User>()
    val sessions = ConcurrentHashMap<String, Session>()
    val branches = mutableListOf<Branch>()
    val rates = mutableListOf<Rate>()
    /** 2.0 "setup" sessions: sessionID -> session key. */
    val setupSessions = ConcurrentHashMap<String, ByteArray>()
    val setupUsers = ConcurrentHashMap<String, User>()
    /** DSKPP client ids given out by activateWithOTP: downloadId -> (user, activation code). */
    val provisioning = ConcurrentHashMap<String, Pair<User, String>>()
    private var txSeq = 0

    /**
     * A fault the next answers carry, for the clients' error-path tests: "version" (answer
     * "jsonrpc":"2.0"), "noresult" (no "result"), "status:<code>" (that HTTP status); null = none.
     */
    @Volatile
    var fault: String? = null

    init {
        val u = User("demo", "demo1234", "1234", "Ana Horvat", "ana.horvat@example.com", "+421900123456")
        val cur = Account(iban("SK", "12000000198742637541"), "Current account", "EUR", BigDecimal.ZERO)
        val sav = Account(iban("SK", "12000000198742637555"), "Savings account", "EUR", BigDecimal.ZERO)
        u.accounts += cur
        u.accounts += sav
        book(cur, BigDecimal("2500.00"), "Salary", "Employer s.r.o.", LocalDate.now().minusDays(20))
        book(cur, BigDecimal("-64.90"), "Groceries", "Market", LocalDate.now().minusDays(12))
        book(cur, BigDecimal("-420.00"), "Rent", "Landlord", LocalDate.now().minusDays(5))
        book(sav, BigDecimal("5000.00"), "Deposit", "Ana Horvat", LocalDate.now().minusDays(60))
        u.messages += Message("m1", "Welcome", "Your accounts are ready to use.", LocalDate.now().minusDays(30))
        u.documents += Document("d1", "Terms and conditions", "text/plain",
            "Terms and conditions of the current account.".toByteArray())
        users[u.userId] = u

        rates += Rate("USD", BigDecimal("1.0650"), BigDecimal("1.0950"))
        rates += Rate("CZK", BigDecimal("24.800"), BigDecimal("25.600"))
        rates += Rate("HUF", BigDecimal("385.00"), BigDecimal("398.00"))
        rates += Rate("GBP", BigDecimal("0.8420"), BigDecimal("0.8680"))

        branches += Branch("b1", "branch", "Main branch", "Hlavna 1, Bratislava", 48.1486, 17.1077, "Mo-Fr 9-17", "+421250001000")
        branches += Branch("b2", "atm", "ATM Central station", "Predstanicne nam. 1, Bratislava", 48.1583, 17.1063, "0-24", "")
        branches += Branch("b3", "branch", "Kosice branch", "Hlavna 50, Kosice", 48.7208, 21.2575, "Mo-Fr 9-16", "+421550002000")
    }

    /** Text messages "sent" to users' phones: (phone, text), newest last; also printed. */
    val outbox = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>()

    fun sms(user: User, text: String) {
        outbox += Pair(user.phone, text)
        println("SMS to ${user.phone}: $text")
    }

    @Synchronized
    fun book(account: Account, amount: BigDecimal, description: String, counterparty: String, date: LocalDate = LocalDate.now()): Tx {
        account.balance = account.balance.add(amount)
        val tx = Tx("t" + (++txSeq), date, amount, account.currency, description, counterparty, account.balance)
        account.transactions.add(0, tx)
        return tx
    }

    fun newId(bytes: Int = 16): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return b.joinToString("") { "%02x".format(it) }
    }

    /** Checks userId/password; locks the user after 3 failures in a row. */
    fun login(userId: String?, password: String?, pin: String?): Session {
        if (userId.isNullOrEmpty()) throw RpcError(2, "userId is required")
        if (password.isNullOrEmpty() && pin.isNullOrEmpty()) throw RpcError(2, "password or PIN is required")
        val user = users[userId] ?: throw RpcError(3, "Wrong user ID or password")
        synchronized(user) {
            if (user.status == 0) throw RpcError(4, "User is locked")
            val ok = if (!password.isNullOrEmpty()) password == user.password else pin == user.pin
            if (!ok) {
                if (++user.failedLogins >= 3) user.status = 0
                throw RpcError(3, "Wrong user ID or password")
            }
            user.failedLogins = 0
        }
        val s = Session(newId(), user)
        sessions[s.id] = s
        return s
    }

    fun session(id: String?): Session =
        id?.let { sessions[it] } ?: throw RpcError(27, "Session expired")

    fun account(user: User, number: String?): Account =
        user.accounts.firstOrNull { it.number == number } ?: throw RpcError(5, "Unknown account: $number")

    /** Moves money between the user's account and any account (own accounts or an outside IBAN). */
    @Synchronized
    fun transfer(user: User, from: String?, to: String?, amountText: String?, description: String?): Tx {
        val src = account(user, from)
        if (to.isNullOrEmpty() || !ibanValid(to)) throw RpcError(6, "Invalid IBAN: ${to ?: ""}")
        if (to == from) throw RpcError(6, "Payee account equals payer account")
        val amount = try { BigDecimal(amountText!!.replace(',', '.')) } catch (e: Exception) {
            throw RpcError(19, "Invalid amount: ${amountText ?: ""}")
        }
        if (amount.signum() <= 0 || amount.scale() > 2) throw RpcError(19, "Invalid amount: $amountText")
        if (src.balance < amount) throw RpcError(8, "Insufficient funds")
        val text = description?.takeIf { it.isNotBlank() } ?: "Transfer"
        val tx = book(src, amount.negate(), text, to)
        users.values.flatMap { it.accounts }.firstOrNull { it.number == to }?.let { book(it, amount, text, src.number) }
        return tx
    }

    /** Amount of [from] currency converted into [to], at the bank's buy/sell rates (through EUR). */
    fun convert(amount: BigDecimal, from: String, to: String): BigDecimal {
        fun rate(c: String) = rates.firstOrNull { it.currency == c } ?: throw RpcError(9, "Unknown currency: $c")
        val eur = if (from == "EUR") amount else amount.divide(rate(from).sell, 6, RoundingMode.HALF_UP)
        val out = if (to == "EUR") eur else eur.multiply(rate(to).buy)
        return out.setScale(2, RoundingMode.HALF_UP)
    }

    companion object {
        /** ISO 13616 check: move the first four characters to the end, letters to numbers, mod 97 == 1. */
        fun ibanValid(iban: String): Boolean {
            val s = iban.replace(" ", "").uppercase()
            // Only the overall length range and the mod-97 checksum are tested here. A full ISO
            // 13616 check also needs letters as the first two characters and a length fixed for
            // each country, so this stub can accept strings that the standard rejects.
            if (s.length < 15 || s.length > 34 || !s.all { it.isLetterOrDigit() }) return false
            val moved = s.substring(4) + s.substring(0, 4)
            var rem = 0
            for (c in moved) {
                val v = if (c.isDigit()) c - '0' else c - 'A' + 10
                rem = if (v >= 10) (rem * 100 + v) % 97 else (rem * 10 + v) % 97
            }
            return rem == 1
        }

        /** An IBAN with its check digits worked out for the given country and BBAN. */
        fun iban(country: String, bban: String): String {
            val probe = country + "00" + bban
            val moved = probe.substring(4) + probe.substring(0, 4)
            val digits = moved.map { if (it.isDigit()) "$it" else "${it - 'A' + 10}" }.joinToString("")
            val check = 98 - java.math.BigInteger(digits).mod(java.math.BigInteger.valueOf(97)).toInt()
            return country + "%02d".format(check) + bban
        }

        fun sha256(b: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(b)

        fun b64(b: ByteArray): String = Base64.getEncoder().encodeToString(b)
    }
}
