package o

/** The parameters of o.TintFilter: the model app.ImgFilterTinted, whose color names the tint. */
typealias TintParams = app.ImgFilterTinted

/** The name of the tint colour, as the model's color holds it. */
val TintParams.colorName: String
    get() = color
