/*
 * Runs bitmap processors in the collection's iteration order, feeding each result to the next one,
 * and recycles each intermediate bitmap once it has been replaced.
 */
package o

import android.content.Context
import android.graphics.Bitmap

class ProcessorChain(private val processors: Collection<BitmapProcessor>) : BitmapProcessor {

    override fun processBitmap(context: Context, source: Bitmap?): Bitmap? {
        var bm = source
        for (processor in processors) {
            val processed = processor.processBitmap(context, bm)
            // An intermediate bitmap is recycled only when it is neither the caller's source nor
            // the bitmap the processor just returned.
            if (bm != source && bm != processed) {
                bm?.recycle()
            }
            bm = processed
        }
        return bm
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ProcessorChain) {
            processors == other.processors
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return processors.hashCode()
    }
}
