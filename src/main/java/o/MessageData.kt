package o

import app.ActionAbstract

/** A promo message as o.PromoMessageStateBinding reads it: the action its click runs. */
class MessageData(val template: ActionAbstract?)
