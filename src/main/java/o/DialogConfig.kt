/*
 * Holds the settings for one dialog. The title and message can each be text or a resource id, and
 * each of the three buttons has text or a resource id plus a click listener. A last flag says
 * whether the dialog can be cancelled. Every property has a default, so callers name only what
 * they set, and equals, hashCode and toString all cover the same fourteen properties.
 */
package o

import android.content.DialogInterface

class DialogConfig(
    val title: CharSequence? = null,
    val titleRes: Int? = null,
    val message: CharSequence? = null,
    val messageRes: Int? = null,

    val positiveText: CharSequence? = null,
    val positiveRes: Int? = null,
    val positiveListener: DialogInterface.OnClickListener? = null,

    val negativeText: CharSequence? = null,
    val negativeRes: Int? = null,
    val negativeListener: DialogInterface.OnClickListener? = null,

    val neutralText: CharSequence? = null,
    val neutralRes: Int? = null,
    val neutralListener: DialogInterface.OnClickListener? = null,

    val cancelable: Boolean = true
) {
    /**
     * Concatenates a fixed label and the value of each property in declaration order, with null
     * values printed as "null".
     */
    override fun toString(): String {
        return "CrashlyticsReportFilesPayload(MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=" + title +
            ", MediaSessionCompatQueueItem=" + titleRes +
            ", IconCompatParcelizer=" + message +
            ", RemoteActionCompatParcelizer=" + messageRes +
            ", MediaSessionCompatResultReceiverWrapper=" + positiveText +
            ", MediaSessionCompatToken=" + positiveRes +
            ", MediaBrowserCompatMediaItem=" + positiveListener +
            ", MediaBrowserCompatSearchResultReceiver=" + negativeText +
            ", read=" + negativeRes +
            ", write=" + negativeListener +
            ", MediaBrowserCompatItemReceiver=" + neutralText +
            ", MediaDescriptionCompat=" + neutralRes +
            ", MediaMetadataCompat=" + neutralListener +
            ", MediaBrowserCompatCustomActionResultReceiver=" + cancelable + ")"
    }

    /**
     * Folds each property in declaration order as result * 31 plus its hash, counting null as 0
     * and cancelable as 1 or 0. For example, a DialogConfig with every default hashes to 1: the
     * nulls keep result at 0, and the final step adds 1 for cancelable true.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + (titleRes?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (messageRes?.hashCode() ?: 0)
        result = result * 31 + (positiveText?.hashCode() ?: 0)
        result = result * 31 + (positiveRes?.hashCode() ?: 0)
        result = result * 31 + (positiveListener?.hashCode() ?: 0)
        result = result * 31 + (negativeText?.hashCode() ?: 0)
        result = result * 31 + (negativeRes?.hashCode() ?: 0)
        result = result * 31 + (negativeListener?.hashCode() ?: 0)
        result = result * 31 + (neutralText?.hashCode() ?: 0)
        result = result * 31 + (neutralRes?.hashCode() ?: 0)
        result = result * 31 + (neutralListener?.hashCode() ?: 0)
        return result * 31 + if (cancelable) 1 else 0
    }

    /**
     * Returns true only for another DialogConfig whose fourteen properties all match in pairs,
     * which keeps equal configs at equal hash codes. Listeners are compared with their own equals,
     * so unless a listener class overrides it, two separately created listeners make otherwise
     * identical configs unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DialogConfig) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (titleRes != other.titleRes) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (messageRes != other.messageRes) {
            return false
        }
        if (positiveText != other.positiveText) {
            return false
        }
        if (positiveRes != other.positiveRes) {
            return false
        }
        if (positiveListener != other.positiveListener) {
            return false
        }
        if (negativeText != other.negativeText) {
            return false
        }
        if (negativeRes != other.negativeRes) {
            return false
        }
        if (negativeListener != other.negativeListener) {
            return false
        }
        if (neutralText != other.neutralText) {
            return false
        }
        if (neutralRes != other.neutralRes) {
            return false
        }
        if (neutralListener != other.neutralListener) {
            return false
        }
        return cancelable == other.cancelable
    }
}
