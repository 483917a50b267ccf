package o

/** Callbacks an activity offers a scanning frame (o.FrameBuilderLambda1). */
interface IconCallbacks {
    /** An activity that takes the frame's icon receiver. */
    interface IconReceiverOwner {
        fun onIconReceiver(iconReceiver: IconEvents.IconReceiver)
    }
}
