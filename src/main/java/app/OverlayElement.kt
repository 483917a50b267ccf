package app

/** The overlay drawn over a picker item's card (app.BankCardPickerItem). */
interface OverlayElement
