package o

/** Encodes a report (o.ReportModule): its flag, its text, the recognizer utilities and the session event encoder it hands on to. */
class ReportEncoder(
    val flag: Boolean,
    val text: String,
    val utils: RecognizerUtils,
    val encoder: SessionEventEncoder
)
