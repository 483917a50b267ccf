package app

/**
 * A certificate-pinning config as app.DnsPinningConfigFetcher reads it from a signed DNS TXT record: the server's common name,
 * whether pinning is on, and the pins (every "pin*" claim but "pinflag"). Empty when no verified record was read.
 */
class PinningConfig {
    var commonName: String = ""
    var pinningEnabled: Boolean = false
    val pins: MutableList<String> = mutableListOf()
}
