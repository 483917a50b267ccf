package app

/** One entry that a picker item lists (app.BankCardPickerItem). */
interface EntryElement
