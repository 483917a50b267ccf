package o

import android.content.Context

object ExtractFullNameFactory : Function2<getExpiresOn, CyprusOldIdBackRecognizer1, ExtractFullName<Ignore>> {
    override fun invoke(scope: getExpiresOn, parameters: CyprusOldIdBackRecognizer1): ExtractFullName<Ignore> {
        // Context is resolved from scope by type, so a Context definition must be reachable there
        // before this runs.
        val context: Context = scope.MediaBrowserCompatCustomActionResultReceiver(Context::class, null, null)
        return ContextExtractFullName(context)
    }
}
