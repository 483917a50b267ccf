package app

/** A banner the user can click: its action. */
open class BannerModel {
    var action: ActionAbstract? = null
}
