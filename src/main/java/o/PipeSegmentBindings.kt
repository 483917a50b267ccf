package o

import app.ChartPipeData

/** The binding adapter of the pipe chart's section views. */
object PipeSegmentBindings {
    @JvmStatic
    fun bindSegment(view: PipeSegmentView, segment: ChartPipeData?) {
        view.segment = segment
    }
}
