package app

/** What a stack entry opens: app.EntryStackState creates each entry for one of these with its arguments. */
interface EntryTarget
