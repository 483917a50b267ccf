package o

import androidx.annotation.DrawableRes

/** The icon of the search list's header (a drawable resource), which o.BindingAdapters.bindIcon shows. */
class HeaderIcon(@DrawableRes val drawableRes: Int)
