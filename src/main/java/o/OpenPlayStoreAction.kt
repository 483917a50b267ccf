/*
 * Opens the store details page for the package name from FeatureFlags, imported as AppConfig. The
 * view intent is started only if an activity resolves it; otherwise nothing happens.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import o.FeatureFlags as AppConfig

internal class OpenPlayStoreAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        this.openStore()
    }

    fun openStore() {
        val packageName = AppConfig.getStorePackageName()
        val uri = Uri.parse(StringBuilder("https://play.google.com/store/apps/details?id=").append(packageName).toString())
        val intent = Intent("android.intent.action.VIEW", uri)
        val context: Context = activity
        val name = intent.resolveActivity(context.packageManager)
        if (name != null) {
            context.startActivity(intent)
        }
    }
}
