/*
 * Keeps an Intent's extras in a single WrappedBundle while it is parceled. writeToParcel moves
 * every extra under PARCEL_KEY and remembers a copy in savedExtras. On the receiving side, unwrap
 * merges that bundle back into the plain extras.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.util.TreeSet

class WrappedIntent : Intent {
    constructor() : super()
    constructor(context: Context, cls: Class<*>) : super(context, cls)

    private var savedExtras: Bundle? = null

    final override fun writeToParcel(out: Parcel, flags: Int) {
        var extras: Bundle? = extras
        if (null != extras) {
            // The wrapper alone means an earlier write with nothing added since, so the saved copy
            // is wrapped again instead of nesting the old wrapper.
            if (extras.containsKey(PARCEL_KEY) && (1 == extras.size())) {
                extras = savedExtras
            } else {
                // Extras added after an earlier write are merged into the saved copy instead of
                // nesting the old wrapper.
                val saved = savedExtras
                if (extras.containsKey(PARCEL_KEY) && null != saved) {
                    val added = Bundle(extras)
                    added.remove(PARCEL_KEY)
                    extras = Bundle(saved)
                    extras.putAll(added)
                }
                // Stored as a copy so later changes to the intent do not alter it.
                savedExtras = Bundle(extras)
            }
            // Move every extra into a single wrapped bundle
            val keys: MutableSet<String?> = TreeSet(extras?.keySet())
            val wrappedBundle = extras.let(::WrappedBundle)
            for (key in keys) {
                removeExtra(key)
            }
            // Afterwards the wrapper is the intent's only extra, which is the case the next write
            // checks for.
            putExtra(PARCEL_KEY, wrappedBundle)
        }
        super.writeToParcel(out, flags)
    }

    companion object {
        private const val PARCEL_KEY = "\$\$FAT_BUNDLE"

        fun unwrap(intent: Intent?) {
            if (intent != null) {
                val extras = intent.extras
                if (null != extras) {
                    @Suppress("DEPRECATION")
                    val wrappedBundle = extras.getParcelable<Parcelable>(PARCEL_KEY) as WrappedBundle?
                    if (null != wrappedBundle) {
                        intent.removeExtra(PARCEL_KEY)
                        // The key is removed from both the intent and the extras copy, so
                        // putExtras does not put the wrapper back.
                        extras.remove(PARCEL_KEY)
                        wrappedBundle.mergeInto(extras)
                        intent.putExtras(extras)
                    }
                }
            }
        }
    }
}
