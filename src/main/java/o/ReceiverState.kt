package o

/** The state of the broadcast-receiver element's receiver (elementsvm's AEBroadcastReceiverView holds one). */
class ReceiverState
