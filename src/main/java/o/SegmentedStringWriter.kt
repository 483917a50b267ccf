package o

/**
 * A writer's pending text ([text]) and the sink it goes to ([sink]);
 * o.FlushWriterTask hands the one to the other on the thread that runs it.
 */
class SegmentedStringWriter(@JvmField val sink: Sink, @JvmField var text: String?) {

    fun interface Sink {
        fun process(text: String?)
    }
}
