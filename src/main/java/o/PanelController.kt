package o

/** Closes the screen's open panel (o.SearchFilterView: when a query is first typed); taken from Koin. */
interface PanelController {
    fun onPanelClosed()
}
