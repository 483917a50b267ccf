/*
 * Holds an organization's name, code, optional logo and mutable quiet-zone info.
 */
package app

import android.net.Uri

class ApplicationOrganization(
        val name: String,
        val code: String,
        internal val logoUri: Uri?
) {
    var quietZone: QuietZoneInfo? = null
}
