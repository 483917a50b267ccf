package o

import app.ActionHandler

/** The banner of the promo-banner binding (o.PromoBannerBinding): its model, and who runs its click action. */
class PromoBannerPresenterModel(val model: PromoBannerModel?, val actionHandler: ActionHandler)
