package o

import android.content.Context

/** The application information read from the application's context. */
class AndroidAppInfoProvider(val context: Context) : AppInfoProvider
