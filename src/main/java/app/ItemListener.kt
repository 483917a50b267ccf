package app

/** Who a list row holder (app.BindingViewHolder) hands its item's events to; the holder calls none of its members. */
interface ItemListener
