package app

/**
 * One named value of a request's params, written as {"data#type":"RequestParam","name":..,"value":..}.
 */
class RequestParam(
    @JvmField var name: String?,
    @JvmField var value: String?
) {
    constructor() : this(null, null)
}
