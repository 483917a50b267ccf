package app

/** A view element of a picker item (app.BankCardPickerItem's border, icon, badge, label, hint, footer, accent). */
interface ViewElement
