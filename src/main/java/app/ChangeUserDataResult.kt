package app

/**
 * The "ChangeUserDataResult" answer of changeUserData: the changed values.
 */
open class ChangeUserDataResult {
    var data: List<Any?>? = null
}
