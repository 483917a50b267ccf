package common

/**
 * A presenter whose content reports a result of its own; a tab page holding one is shown as it is,
 * not wrapped in a scroll container.
 */
interface ResultHolder {

    fun hasResult(): Boolean
}
