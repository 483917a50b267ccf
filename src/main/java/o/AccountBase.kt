package o

import android.os.Parcel

/**
 * The list entry that heads a section ("LEHeader"): a list root whose type name is its
 * [actionType] and whose check is [verify]; a list drops one that no entry follows.
 */
abstract class AccountBase : SerbiaAccountParserTemplate, DividerEntry {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun actionType(): String

    final override fun typeName(): String = actionType()

    open fun verify() {}

    final override fun validate() = verify()
}
