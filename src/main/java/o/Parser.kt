package o

/**
 * The client call that o.FindCall repeats: the value found under [key] among [accounts].
 */
interface Parser {
    fun find(key: String, accounts: List<Account>): String
}
