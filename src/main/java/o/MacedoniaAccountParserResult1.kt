package o

import android.os.Parcelable

/** The value kind of a constraint (o.MacedoniaAccountParserTemplate "Constraint": result, secondary); no caller uses a member. */
abstract class MacedoniaAccountParserResult1 : Parcelable
