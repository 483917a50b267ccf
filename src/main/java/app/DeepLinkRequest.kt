package app

import android.content.Intent
import android.net.Uri

/**
 * Data holder for navigation deep links.
 */
class DeepLinkRequest private constructor(
    /**
     * The uri of the deep link.
     */
    val uri: Uri?,
    /**
     * The action of the deep link.
     */
    val action: String?,
    /**
     * The mimetype of the deep link.
     */
    val mimeType: String?,
) {

    /**
     * Uri, action and mime type are copied from the intent; any of them may be null.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type)

    /**
     * Null fields are left out, e.g. only a uri gives "NavDeepLinkRequest{ uri=... }".
     */
    override fun toString(): String {
        val sb = StringBuilder("NavDeepLinkRequest{")
        if (uri != null) {
            sb.append(" uri=")
            sb.append(uri.toString())
        }
        if (action != null) {
            sb.append(" action=")
            sb.append(action)
        }
        if (mimeType != null) {
            sb.append(" mimetype=")
            sb.append(mimeType)
        }
        sb.append(" }")
        return sb.toString()
    }
}
