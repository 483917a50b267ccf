package o

/** How the date selector input shows its date (o.InputDateSelectorBinding): the date pattern, the hint and the helper text. */
class DateSelectorConfig {
    lateinit var datePattern: String
    var hint: String? = null
    var helperText: String? = null
}
