package o

import android.os.Parcel
import app.ConstraintType

/** A kind of layout constraint type (subclass o.HungaryPayerIdParser1, "BottomConstraintType"); no fields of its own. */
abstract class SwedenAmountParserResult1 : ConstraintType {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)
}
