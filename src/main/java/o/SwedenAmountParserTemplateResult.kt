package o

import android.os.Parcel
import app.ConstraintType

/** A kind of layout constraint type (subclass o.SerbiaReferenceParser, "LeadingConstraintType"); no fields of its own. */
abstract class SwedenAmountParserTemplateResult : ConstraintType {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)
}
