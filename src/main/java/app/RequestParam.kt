package app

/**
 * One named value of a request's params, written as {"data#type":"RequestParam","key":..,"value":..}.
 */
class RequestParam(
    @JvmField var key: String?,
    @JvmField var value: String?
) {
    constructor() : this(null, null)
}
