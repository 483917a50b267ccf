package app

/** The configuration a list row holder (app.BindingViewHolder) is made with; the holder reads none of its members. */
class HolderConfig
