package o

/** The view model of a report card (o.ReportCardBindingImpl's variable): its item is a [ReportInfo]; the card's clicks go to it. */
interface ReportViewModel {
    val item: Any?

    fun onRootClicked()

    fun onActionClicked()

    fun onImageClicked()
}
