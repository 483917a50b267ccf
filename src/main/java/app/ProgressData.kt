package app

/** What a GradientProgressBar shows: the progress in percent and the gradient's two colours ("#RRGGBB"). */
class ProgressData(val progress: Double, val startColor: String, val endColor: String)
