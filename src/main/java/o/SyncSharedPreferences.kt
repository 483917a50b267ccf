package o

import android.content.SharedPreferences

/** SharedPreferences whose edits are written at once (Editor.commit), not in the background. */
interface SyncSharedPreferences : SharedPreferences
