package o

/** The icon events a scanning frame hands on (o.FrameBuilderLambda1). */
interface IconEvents {
    /** What receives a frame's icon; its callers call no member of it. */
    interface IconReceiver
}
