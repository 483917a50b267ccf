package o

/** A scan screen's texts and image, as its binding (o.ScanScreenBindingImpl) shows them; a missing text is hidden. */
class ScanScreenModel(
    val header: LabelText?,
    val body: LabelText?,
    val footer: LabelText?,
    val image: ImageInfo?
)
