package o

/** The model of the broadcast-receiver element as the view-model presenters show it (elementsvm's AEBroadcastReceiverView). */
interface BroadcastModel : ElementModel
