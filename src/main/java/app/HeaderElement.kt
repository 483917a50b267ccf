package app

/** The header of a picker item (app.BankCardPickerItem). */
interface HeaderElement
