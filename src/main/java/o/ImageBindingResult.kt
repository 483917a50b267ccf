package o

/** The QR code screen's header (o.ViewModelHolder.header): its icon, its label and its title [text]. */
class ImageBindingResult(
    @JvmField val imageSource: ImageSource?,
    @JvmField val textSource: TextSource?,
    @JvmField val text: String?
)
