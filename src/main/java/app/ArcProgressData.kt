package app

import o.LabelText

/** What an ArcProgressView draws: the progress (0 to 100), its gradient's two colours and the labels under the arc's ends. */
class ArcProgressData(
    val progress: Number,
    val colorStart: String,
    val colorEnd: String,
    val leftTemplate: LabelText? = null,
    val rightTemplate: LabelText? = null
)
