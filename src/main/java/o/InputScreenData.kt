package o

/**
 * The data of the amount input screen (o.InputBindingImpl's variable): the amount hint, the
 * point-of-sale text and the balance it shows; the action button runs [onActionClick], the balance's
 * click goes to [onBalanceClick].
 */
interface InputScreenData {
    val inputTemplate: SloveniaReferenceParserTemplate?
    val posText: String?
    val amountHintBalance: String?
    val onActionClick: (() -> Unit)?

    fun onBalanceClick()
}
