package o

import app.ActionHandler

/** The promo message of o.PromoMessageStateBinding: its element, and who runs the message's action. */
class PromoMessageState(val element: PromoMessageElement, val navigator: ActionHandler)
