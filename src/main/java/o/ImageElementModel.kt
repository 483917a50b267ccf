package o

/** The image of the image-frame binding (o.ImageFrameBinding): the element whose image it shows. */
class ImageElementModel(val element: ImageElement?)
