package app

import android.os.Parcelable

/**
 * A parcelable action definition that names its action type without carrying the action base fields
 * (e.g. ActionLogicWrapper).
 */
interface ActionDefinition : Parcelable {
    var actionType: String
}
