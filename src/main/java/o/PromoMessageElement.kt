package o

/** A promo message element as o.PromoMessageStateBinding reads it: its message. */
class PromoMessageElement(val recognizer: MessageData)
