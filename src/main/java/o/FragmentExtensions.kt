/*
 * Extension functions that build, configure and commit transactions on a fragment manager, plus a
 * lookup of the fragment behind the last back stack entry and a delayed task for an EditText. Each
 * transaction function gets a transaction from typeDesc on the manager, sets four fade animation
 * fields and records at most one operation. If the manager reports addMenuProvider or
 * addOnMultiWindowModeChangedListener, it takes the IconCompatParcelizer path; otherwise it calls
 * read() on the transaction and then the manager's PlaybackStateCompat(). An IllegalStateException
 * from that last call is logged, and a single retry is posted to the main looper after 100 ms. The
 * onBackPressed extensions use supportFragmentManager, and the id extensions use the receiver's
 * childFragmentManager.
 */
package o

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import com.microblink.library.R

// Fragment belonging to the last back stack entry, looked up by the entry's name
fun writeTree.topFragment(): id? {
    // The size is read null-safely, so a null list and an empty one both give null; with size 3
    // the element at index 2 is used.
    return if ((IconCompatParcelizer?.size ?: 0) > 0) {
        // findFragmentByTag only succeeds if this value equals the tag the fragment was added
        // under; replaceFragment and addToActivity store the same string as both back stack name
        // and tag.
        findFragmentByTag(IconCompatParcelizer[(IconCompatParcelizer?.size ?: 0) - 1].RemoteActionCompatParcelizer())
    } else null
}

/**
 * When tag is null, the fragment's fully qualified class name becomes both the tag and, with
 * addToBackStack set, the back stack name, so untagged replaces of the same class share one name.
 */
fun onBackPressed.replaceFragment(containerViewId: Int, fragment: id, addToBackStack: Boolean, tag: String? = null) {
    val fragmentManager = supportFragmentManager
    val transaction: appendUnquoted = typeDesc(fragmentManager)
    // enter, exit, pop enter and pop exit animations
    transaction.MediaSessionCompatQueueItem = android.R.anim.fade_in
    transaction.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_out
    transaction.MediaSessionCompatToken = android.R.anim.fade_in
    transaction.ParcelableVolumeInfo = android.R.anim.fade_out
    if (addToBackStack) {
        val backstackName = tag ?: fragment.javaClass.name
        // The transaction's read flag must be true to join the back stack; otherwise this throws
        // before any operation is recorded.
        if (!transaction.read) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        transaction.RemoteActionCompatParcelizer = true
        transaction.MediaSessionCompatResultReceiverWrapper = backstackName
    }
    val optionalTag = tag ?: fragment.javaClass.name
    // Throwing here happens after the back stack fields are set, but the transaction is never
    // committed, so nothing is applied.
    if (containerViewId == 0) {
        throw IllegalArgumentException("Must use non-zero containerViewId")
    }
    // replace operation
    transaction.read(containerViewId, fragment, optionalTag, 2)
    // state saved or stopped: commit allowing state loss
    if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
        transaction.IconCompatParcelizer()
        return
    }
    // The manager call that follows is wrapped in a try so an IllegalStateException is logged and
    // retried rather than escaping to the caller.
    transaction.read()
    try {
        fragmentManager.PlaybackStateCompat()
    }catch (e: IllegalStateException) {
        // logger resolved from the root scope
        val logger: Logger = shouldExtractDocumentNumber.IconCompatParcelizer().RemoteActionCompatParcelizer().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
            .MediaBrowserCompatCustomActionResultReceiver(Logger::class, null, null)
        // The logger is looked up only when the exception occurs, so the success path never
        // resolves it.
        logger.error(e)
        // The retry runs on the main looper whatever thread called this. It re-checks both manager
        // flags because state may be saved during the 100 ms wait, and in that case it drops the
        // call instead of retrying again.
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
                return@postDelayed
            }
            fragmentManager.PlaybackStateCompat()
        }, 100)
    }
}

/**
 * Adds fragment into R.id.content from the library's resources and always pushes a back stack
 * entry, using the class name as both entry name and tag.
 */
fun onBackPressed.addToActivity(containerViewId: Int, fragment: id, addToBackStack: Boolean, tag: String? = null) {
    val fragmentManager = supportFragmentManager
    val transaction: appendUnquoted = typeDesc(fragmentManager)
    // enter, exit, pop enter and pop exit animations
    transaction.MediaSessionCompatQueueItem = android.R.anim.fade_in
    transaction.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_out
    transaction.MediaSessionCompatToken = android.R.anim.fade_in
    transaction.ParcelableVolumeInfo = android.R.anim.fade_out
    val backstackName = fragment.javaClass.name
    // The same read flag guard as in replaceFragment; here it applies on every call because the
    // back stack entry is unconditional.
    if (!transaction.read) {
        throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
    }
    transaction.RemoteActionCompatParcelizer = true
    transaction.MediaSessionCompatResultReceiverWrapper = backstackName
    // add operation
    transaction.read(R.id.content, fragment, fragment.javaClass.name, 1)
    // state saved or stopped: commit allowing state loss
    if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
        transaction.IconCompatParcelizer()
        return
    }
    transaction.read()
    try {
        fragmentManager.PlaybackStateCompat()
    }catch (e: IllegalStateException) {
        // logger resolved from the root scope
        val logger: Logger = shouldExtractDocumentNumber.IconCompatParcelizer().RemoteActionCompatParcelizer().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
            .MediaBrowserCompatCustomActionResultReceiver(Logger::class, null, null)
        logger.error(e)
        // The same single delayed retry as in replaceFragment, guarded by the same two flags.
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
                return@postDelayed
            }
            fragmentManager.PlaybackStateCompat()
        }, 100)
    }
}

/**
 * Shows fragment if it is already added; otherwise it adds fragment into navigationContainer under
 * tag or its class name. Neither branch records a back stack entry.
 */
fun id.showChildFragment(containerViewId: Int, fragment: id, tag: String? = null) {
    val fragmentManager = childFragmentManager
    var transaction: appendUnquoted = typeDesc(fragmentManager)
    // enter, exit, pop enter and pop exit animations
    transaction.MediaSessionCompatQueueItem = android.R.anim.fade_in
    transaction.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_out
    transaction.MediaSessionCompatToken = android.R.anim.fade_in
    transaction.ParcelableVolumeInfo = android.R.anim.fade_out

    // The isAdded check keeps an attached fragment from being added a second time; the show branch
    // keeps the transaction returned by read(fragment).
    if (fragment.isAdded) {
        // show operation
        transaction = transaction.read(fragment)
    }
    else {
        val optionalTag = tag ?: fragment.javaClass.name
        // add operation
        transaction.read(hr.telleza.android.jimba.mUCI.sme.sk.R.id.navigationContainer, fragment, optionalTag, 1)
    }
    // state saved or stopped: commit allowing state loss
    if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
        transaction.IconCompatParcelizer()
        return
    }
    transaction.read()
    try {
        fragmentManager.PlaybackStateCompat()
    }catch (e: IllegalStateException) {
        // logger resolved from the root scope
        val logger: Logger = shouldExtractDocumentNumber.IconCompatParcelizer().RemoteActionCompatParcelizer().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
            .MediaBrowserCompatCustomActionResultReceiver(Logger::class, null, null)
        logger.error(e)
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
                return@postDelayed
            }
            fragmentManager.PlaybackStateCompat()
        }, 100)
    }
}

/**
 * Hides fragment only when it is added.
 */
fun id.hideChildFragment(fragment: id) {
    val fragmentManager = childFragmentManager
    val transaction: appendUnquoted = typeDesc(fragmentManager)
    // enter, exit, pop enter and pop exit animations
    transaction.MediaSessionCompatQueueItem = android.R.anim.fade_in
    transaction.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_out
    transaction.MediaSessionCompatToken = android.R.anim.fade_in
    transaction.ParcelableVolumeInfo = android.R.anim.fade_out

    // When fragment is not added, the transaction carries no operation but still goes through the
    // same commit steps below.
    if (fragment.isAdded) {
        // hide operation
        transaction.write(fragment)
    }
    // state saved or stopped: commit allowing state loss
    if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
        transaction.IconCompatParcelizer()
        return
    }
    transaction.read()
    try {
        fragmentManager.PlaybackStateCompat()
    }catch (e: IllegalStateException) {
        // logger resolved from the root scope
        val logger: Logger = shouldExtractDocumentNumber.IconCompatParcelizer().RemoteActionCompatParcelizer().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
            .MediaBrowserCompatCustomActionResultReceiver(Logger::class, null, null)
        logger.error(e)
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
                return@postDelayed
            }
            fragmentManager.PlaybackStateCompat()
        }, 100)
    }
}

/**
 * Accepts null so callers can pass a lookup result directly, such as topFragment().
 */
fun id.removeChildFragment(fragment: id?) {
    val fragmentManager = childFragmentManager
    val transaction: appendUnquoted = typeDesc(fragmentManager)
    // enter, exit, pop enter and pop exit animations
    transaction.MediaSessionCompatQueueItem = android.R.anim.fade_in
    transaction.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_out
    transaction.MediaSessionCompatToken = android.R.anim.fade_in
    transaction.ParcelableVolumeInfo = android.R.anim.fade_out

    // A null fragment leaves the transaction empty, and it is still committed through the same
    // path.
    if (fragment != null) {
        // remove operation
        transaction.RemoteActionCompatParcelizer(fragment)
    }
    // state saved or stopped: commit allowing state loss
    if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
        transaction.IconCompatParcelizer()
        return
    }
    transaction.read()
    try {
        fragmentManager.PlaybackStateCompat()
    }catch (e: IllegalStateException) {
        // logger resolved from the root scope
        val logger: Logger = shouldExtractDocumentNumber.IconCompatParcelizer().RemoteActionCompatParcelizer().RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
            .MediaBrowserCompatCustomActionResultReceiver(Logger::class, null, null)
        logger.error(e)
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragmentManager.addMenuProvider || fragmentManager.addOnMultiWindowModeChangedListener) {
                return@postDelayed
            }
            fragmentManager.PlaybackStateCompat()
        }, 100)
    }
}

/**
 * Posts a PhotopayActivity built from the flag, the EditText and the receiver to run after 300 ms.
 */
fun id.scheduleTextFocus( mEditText:EditText,isRefreshContext:Boolean){
    // Handler() with no argument binds to the calling thread's Looper, so this must be called from
    // a thread that has one, and the task runs on that thread.
    Handler().postDelayed(PhotopayActivity(isRefreshContext, mEditText, this), 300)
}
