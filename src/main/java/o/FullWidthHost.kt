package o

/** A host whose elements span its whole width (the wallet button is then held between both sides). */
interface FullWidthHost
