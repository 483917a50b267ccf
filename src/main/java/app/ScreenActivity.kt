package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.microblink.library.R
import java.lang.reflect.Method
import o.appendUnquoted
import o.AndroidKoinScopeExt
import o.setBoxBackgroundMode
import o.typeDesc
import o.writeTree

abstract class ScreenActivity : setBoxBackgroundMode(), writeTree.RemoteActionCompatParcelizer, TemplateHandler {

    companion object ListenerHelper {

        @JvmStatic
        fun showResultFor(listener: ScreenActivity, result: ScreenManager, tags: List<FragmentTag>?) {
            listener.openResult(result = result, parents = tags)
        }

        /**
         * Find the index of the screen whose tag equals [comparison]
         * or, if it cannot be found, return [index] + 1
         */
        @JvmStatic
        fun indexOfOrNext(list: List<ScreenDefinition>, index: Int, comparison: String): Int {
            // With tags [a, b, c] and index 0, "c" gives 2, and an absent tag gives 1.
            return list.indexOfFirst { it.tag == comparison }.takeIf { it != -1 } ?: index + 1
        }
    }

    private lateinit var fragmentTags: ArrayList<FragmentTag>

    // region injections
    private var screenManager: ScreenManager by ActivityArgument()
    private var callingAction: ActionNavigate? by NullableActivityArgument()
    /**
     * Both services are resolved on first access under a lock.
     */
    val lazyService: Lazy<ScreenFactoryProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AndroidKoinScopeExt.getKoinScope(this).MediaBrowserCompatCustomActionResultReceiver<ScreenFactoryProvider>(
                ScreenFactoryProvider::class,
                null,
                null
        )
    }

    private val lazyTarget: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AndroidKoinScopeExt.getKoinScope(this).MediaBrowserCompatCustomActionResultReceiver<Any>(
                (ClassResolver.resolve(
                        1436 - KeyEvent.getDeadChar(0, 0),
                        29 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (-16717075 - Color.rgb(0, 0, 0)).toChar()
                ) as Class<*>).kotlin,
                null,
                null
        )
    }

    protected val target get() = lazyTarget.value

    // endregion

    /**
     * Optional callbacks for activity and permission results
     */
    var activityResultListener: ((Int, Int, Intent?) -> Unit)? = null
    var permissionResultListener: ((Int, Array<String>, IntArray) -> Unit)? = null

    private var tagCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558430)

        // Restoring the tag list keeps the mapping valid for fragments the fragment manager
        // restores; an empty list would make every tag lookup in openParser fail.
        fragmentTags = savedInstanceState?.getParcelableArrayList<FragmentTag>("fragmentTagsMap")
                ?: ArrayList()

        // listen for back stack changes
        val fragmentManager = supportFragmentManager
        // The list on the fragment manager may still be null at this point, so it is created
        // before this activity is added to it.
        if (fragmentManager.write == null) {
            fragmentManager.write = ArrayList()
        }
        fragmentManager.write.add(this)

        // show the first screen only when no fragment has been restored
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            // Showing the first screen only when the container is empty keeps a recreated activity
            // from pushing it a second time.
            showResult(screenManager, null, callingAction)
        }
    }

    override fun onResume() {
        super.onResume()
        findTextColorFragment()?.onShown()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // store the fragment tags to reuse them later
        outState.putParcelableArrayList("fragmentTagsMap", fragmentTags)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returns the topmost screen fragment, if any
     */
    fun findTextColorFragment(): ScreenFragment<*, *>? {
        val fragments = supportFragmentManager.MediaBrowserCompatSearchResultReceiver.IconCompatParcelizer()
        // The list is walked from the end, so the most recently added screen fragment is returned.
        // Fragments of other types are skipped.
        for (index in fragments.size - 1 downTo 0) {
            val fragment = fragments[index]
            if (fragment is ScreenFragment<*, *>) {
                return fragment
            }
        }
        return null
    }

    /**
     * Creates the fragment for the first screen of [result] and pushes it
     */
    private fun showResult(result: ScreenManager, tags: List<FragmentTag>? = null, caller: ActionNavigate? = null) {
        // A null or empty screen list pushes nothing.
        if (result.screens.isNullOrEmpty()) return

        val parser = result.screens!![0]
        val params = ScreenParams(result = result, position = 0, caller = caller)
        tags?.let { params.tags = it }

        val fragment = lazyService.value.fragmentFactory().createFragment(parser, params, this)
        parser.prepare()
        pushFragment(fragment, parser.tag)
    }

    /**
     * Puts [fragment] into the content container under a new unique tag derived from [tag]
     * and adds the transaction to the back stack
     */
    fun pushFragment(fragment: ScreenFragment<*, *>, tag: String) {
        val fragmentManager = supportFragmentManager
        val transaction: appendUnquoted = typeDesc(fragmentManager)
        // tagCounter grows on every push, so pushing the same screen tag twice still yields
        // distinct fragment tags. For example, tag "home" with the counter at 3 becomes "home3"
        // plus the fixed suffix, and the counter moves to 4.
        val newFragmentTag = "$tag${tagCounter++}p6Pe!#"

        // forget the previous entry for the same tag
        fragmentTags.firstOrNull { it.tag == tag }?.let { tagPair -> fragmentTags.remove(tagPair) }

        // The entry for this tag was just removed above, so fragmentTags holds at most one entry
        // per screen tag, and it maps to the newest fragment tag.
        fragmentTags.add(FragmentTag(tag, newFragmentTag))
        transaction.read(R.id.content, fragment, newFragmentTag, 1)
        // The back stack permission is checked before the entry is marked for the back stack, so a
        // refused transaction never reaches commit.
        if (!transaction.read) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        // The back stack entry is named with the same unique tag, so openTag can later pop by that
        // name.
        transaction.RemoteActionCompatParcelizer = true
        transaction.MediaSessionCompatResultReceiverWrapper = newFragmentTag

        commitTransaction(transaction)
    }

    protected open fun commitTransaction(
            transaction: appendUnquoted
    ) {
        transaction.read()
    }

    fun openResult(result: ScreenManager, parents: List<FragmentTag>? = null, caller: ActionNavigate? = null) {
        // pop the back stack as requested by the result
        openParser(result.backNavigation, false)
        // The requested back navigation is enqueued before the new result is shown.
        if (result.opensActivity) {
            // the subclass shows this result
            openResultScreen(this, result, caller)
        } else {
            showResult(
                    result = result,
                    tags = parents,
                    caller = caller,
            )
        }
    }

    /**
     * If the back stack holds at most one entry, the activity finishes
     * Otherwise the top entry is popped
     * @param toFront pop right away instead of enqueuing the pop
     */
    fun popOrFinish(toFront: Boolean) {
        val fragments = supportFragmentManager.IconCompatParcelizer
        // A back stack with one entry or fewer finishes the activity instead of popping its last
        // screen.
        if (fragments.isNullOrEmpty() || fragments.size <= 1) {
            // cannot open the previous fragment, finish the activity
            finish()
        } else if (toFront) {
            supportFragmentManager.RemoteActionCompatParcelizer(null, -1, 0)
        } else {
            supportFragmentManager.MediaBrowserCompatCustomActionResultReceiver(supportFragmentManager.MediaBrowserCompatMediaItem(null, -1, 0), false)
        }
    }

    override fun onBackPressed() {
        val fragments = supportFragmentManager.IconCompatParcelizer
        if (fragments.isNullOrEmpty() || fragments.size <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A null value does nothing. stack=true pops immediately, otherwise the pop is enqueued.
     * inclusive maps to flag 1, otherwise 0.
     */
    fun openParser(fmt: BackNavigation?, stack: Boolean) {
        if (fmt == null) return
        if (fmt.tags == null) {
            // no tags given, pop inclusively without a name
            openTag(null, stack, 1)
        } else {
            // if no tag exists in the fragment manager, do nothing
            val tag = findFirstExistingTag(fmt.tags) ?: return

            // the fragment manager has a fragment with this tag to pop to
            openTag(tag, stack, if (fmt.inclusive) 1 else 0)
        }
    }

    private fun findFirstExistingTag(list: List<String>?): String? {
        if (!list.isNullOrEmpty()) for (tag in list) {
            val fm = supportFragmentManager
            // A tag may match either the screen tag or the generated fragment tag. Tags are tried
            // in list order.
            val tagItem = fragmentTags.find { it.tag == tag || it.fragmentTag == tag }
            if (fm.findFragmentByTag(tagItem?.fragmentTag) != null) return tag
        }
        return null
    }

    /**
     * Pops the back stack up to the fragment registered under [tag], or without a name if [tag] is null
     */
    private fun openTag(tag: String?, stack: Boolean, flags: Int) {
        val tagPair = if (tag == null) null else {
            // An unknown tag returns without popping anything.
            fragmentTags.firstOrNull { it.tag == tag || it.fragmentTag == tag } ?: return
        }
        if (stack) {
            supportFragmentManager.RemoteActionCompatParcelizer(tagPair?.fragmentTag, -1, flags)
        } else {
            supportFragmentManager.MediaBrowserCompatCustomActionResultReceiver(supportFragmentManager.MediaBrowserCompatMediaItem(tagPair?.fragmentTag, -1, flags), false)
        }
    }

    abstract fun openResultScreen(context: Context, result: ScreenManager, caller: ActionNavigate?)

    override fun read() {
        // called when the back stack changes
        val fragments = supportFragmentManager.IconCompatParcelizer
        // When the back stack is empty the activity finishes; otherwise the top screen is told it
        // is shown.
        if (fragments != null && fragments.size != 0) {
            findTextColorFragment()?.onShown()
        } else {
            finish()
        }
    }

    override fun showTemplate(template: ScreenTemplate) {
        val value = lazyTarget.value
        try {
            // the handler method is looked up by reflection and cached
            var method = ClassResolver.methodCache[2104868111]
            if (method == null) {
                method = (ClassResolver.resolve(
                        TextUtils.getCapsMode("", 0, 0) + 1436,
                        29 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (60141 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                ) as Class<*>).getMethod(
                        "write",
                        ScreenActivity::class.java,
                        TemplateHandler::class.java,
                        ScreenTemplate::class.java
                )
                ClassResolver.methodCache[2104868111] = method
            }
            (method as Method).invoke(value, this, this, template)
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps the reflective wrapper, so callers see the handler's
            // own exception.
            throw e.cause ?: e
        }
    }
}
