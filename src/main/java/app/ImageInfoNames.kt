package app

import o.ImageInfo

/** An image's title, as the description a reference page's binding (app.ReferenceItemBindingImpl) reads. */
val ImageInfo.description: String?
    get() = title
