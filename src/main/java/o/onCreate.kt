package o

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Makes alert dialogs the way the screens write them (app.DocumentViewActivity,
 * o.OptionDialogFactory, o.BindingAlertDialogFragment): [write] gives a builder whose params the
 * caller fills in, and the builder's read() makes the dialog from them.
 */
object onCreate {

    fun write(context: Context, theme: Int = 0): Builder = Builder(Params(context), theme)

    class Builder(@JvmField val MediaBrowserCompatCustomActionResultReceiver: Params, private val theme: Int) {

        /** The dialog, made from the params as they stand now; it is not shown yet. */
        fun read(): AlertDialog {
            val params = MediaBrowserCompatCustomActionResultReceiver
            val builder = AlertDialog.Builder(params.RemoteActionCompatParcelizer, theme)
                .setTitle(params.getLifecycle)
                .setMessage(params.MediaSessionCompatQueueItem)
                .setCancelable(params.MediaBrowserCompatCustomActionResultReceiver)
            params.ensureViewModelStore?.let { builder.setPositiveButton(it, params.getActivityResultRegistry) }
            params.ParcelableVolumeInfo?.let { builder.setNegativeButton(it, params.access001) }
            params.initViewTreeOwners?.let { builder.setNeutralButton(it, params.PlaybackStateCompat) }
            when {
                params.getLastCustomNonConfigurationInstance != null -> builder.setView(params.getLastCustomNonConfigurationInstance)
                params.getDefaultViewModelCreationExtras != 0 -> builder.setView(params.getDefaultViewModelCreationExtras)
            }
            return builder.create()
        }
    }

    /** What the dialog shows: title, message, the three buttons with their listeners, its view, and whether back cancels it. */
    class Params(@JvmField val RemoteActionCompatParcelizer: Context) {
        /** The title. */
        @JvmField var getLifecycle: CharSequence? = null
        /** The message. */
        @JvmField var MediaSessionCompatQueueItem: CharSequence? = null
        /** The positive button's text and listener. */
        @JvmField var ensureViewModelStore: CharSequence? = null
        @JvmField var getActivityResultRegistry: DialogInterface.OnClickListener? = null
        /** The negative button's text and listener. */
        @JvmField var ParcelableVolumeInfo: CharSequence? = null
        @JvmField var access001: DialogInterface.OnClickListener? = null
        /** The neutral button's text and listener. */
        @JvmField var initViewTreeOwners: CharSequence? = null
        @JvmField var PlaybackStateCompat: DialogInterface.OnClickListener? = null
        /** Whether back or a tap outside closes the dialog. */
        @JvmField var MediaBrowserCompatCustomActionResultReceiver: Boolean = true
        /** The dialog's own view, else the layout (resource id) to inflate as its view, 0 for none. */
        @JvmField var getLastCustomNonConfigurationInstance: View? = null
        @JvmField var getDefaultViewModelCreationExtras: Int = 0
        /** Whether the view sets its own spacing; the dialog keeps its default spacing either way. */
        @JvmField var getDefaultViewModelProviderFactory: Boolean = false
    }
}
