/*
 * Holds a kind, a name and an optional label and detail, of which only label can change.
 */
package o

data class StateSpec(val kind: Int, val name: String, var label: String? = null, val detail: String? = null) {
    override fun toString(): String =
        "interfaces(RemoteActionCompatParcelizer=$kind, write=$name, read=$label, " +
            "MediaBrowserCompatCustomActionResultReceiver=$detail)"
}
