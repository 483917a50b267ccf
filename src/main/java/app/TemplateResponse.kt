package app

import android.os.Parcel

/**
 * A parcelable template response: app.ActionAbstract (its parcel fields lead) under the names its
 * subclasses call, templateType for actionType and validateTemplate for validate.
 */
open class TemplateResponse : ActionAbstract {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun templateType(): String = actionType()

    open fun validateTemplate() = validate()
}
