package o

import app.ActionHandler

/** The banner of the expanded promo-banner binding (o.PromoBannerExpandedBindingImpl): its item, and who runs its click action. */
class PromoExpandedModel(val item: PromoExpandedState?, val actionHandler: ActionHandler)
