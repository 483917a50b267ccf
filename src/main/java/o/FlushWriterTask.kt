package o

/**
 * Runs the writer's pending write through its sink on whichever thread executes
 * this task.
 */
public class FlushWriterTask(@JvmField val writer: SegmentedStringWriter): Runnable{
    override fun run() {
        writer.sink.process(writer.text)
    }
}
