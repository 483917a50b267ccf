package app

/** The wallet data of a card (the wallet kinds, e.g. GooglePayWalletData, extend it): the reader's "DigitalWalletDataAbstract". */
typealias DigitalWalletData = model.DigitalWalletDataAbstract
