package o

/** The model of o.ScreenListViewModel: the ids of the screens it lists. */
open class ScreenListModel(val screenIds: List<String>)
