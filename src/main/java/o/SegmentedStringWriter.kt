package o

/**
 * A writer's pending text ([write]) and the sink it goes to ([IconCompatParcelizer]);
 * o.FlushWriterTask hands the one to the other on the thread that runs it.
 */
class SegmentedStringWriter(@JvmField val IconCompatParcelizer: Sink, @JvmField var write: String?) {

    fun interface Sink {
        fun process(text: String?)
    }
}
