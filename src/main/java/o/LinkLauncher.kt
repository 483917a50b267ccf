package o

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a header's value (a link, or a document's address) in the app the system picks. */
object LinkLauncher {
    fun openLink(context: Context?, title: String, link: String?) {
        if (context == null || link == null) return
        startIntentSafely(context, Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(link)), title))
    }

    fun openDocument(context: Context?, title: String, link: String?) {
        if (context == null || link == null) return
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startIntentSafely(context, Intent.createChooser(view, title))
    }
}
