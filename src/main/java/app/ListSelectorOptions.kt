package app

/** What an app.ListSelectorFragment hands its list's adapter (app.ListSelectorAdapter) besides the rows. */
class ListSelectorOptions
