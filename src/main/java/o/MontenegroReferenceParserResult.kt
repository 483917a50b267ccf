package o

/** The image model the AE screen client's readers and the element models name under this name: o.ImageInfo. */
typealias MontenegroReferenceParserResult = ImageInfo
