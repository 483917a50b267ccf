package o

/**
 * The enabled state an exchange rate element starts with (AEExchangeRatePresenter.currentToken).
 */
class RateToken(val enabled: Boolean)
