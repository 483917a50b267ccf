package o

/** An image element as the image-frame binding (o.ImageFrameBinding) reads it: its image. */
class ImageElement(val image: ImageInfo?)
