package o

/** The name the view-model presenters (elementsvm) give the AEBroadcastReceiver element's receiver. */
typealias ReceiverHandler = app.TemplateRefreshReceiver
