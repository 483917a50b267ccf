/*
 * Hosts one fragment that is built from the launch intent's extras. createIntent packs a URL, an
 * optional page name, a JavaScript switch and an optional parcelable list into a Bundle under the
 * companion keys. onInitViews reads the same keys back to create the fragment that goes into the
 * container view. The toolbar title comes from titleValue, and the subtitle comes from the
 * resource provider. A back key-down is routed to onBackPressed.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent

class InfoPageActivity :
    BaseActivity<ActivityFragmentContainerBinding>() {

    private var titleValue: String? = null

    /**
     * Resolved once, when the activity object is constructed, so it runs before onInitViews and
     * before any toolbar query.
     */
    private val subtitleValue = getResourceProvider().screenSubtitle()

    override fun getToolbarTitle(): String? {
        return titleValue
    }

    override fun getSubtitle(): String? {
        return subtitleValue
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Each extra is read with the same constant that createIntent wrote under. Missing string
        // or list extras come back as null, and ALLOW_JAVASCRIPT falls back to false.
        FragmentUtils.replaceFragment(
            this,
            binding.container.id,
            DummyBase.newInstance(
                intent.getStringExtra(KEY_INFO_URL),
                intent.getStringExtra(PAGE_NAME),
                intent.getParcelableExtra(CLICK_ACTION),
                intent.getBooleanExtra(ALLOW_JAVASCRIPT, false),
                intent.getParcelableArrayListExtra(DEEP_LINK_HANDLERS)
            ),
            false,
            null
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of BACK is consumed and returns true. Key-up events and other keys
        // keep the default handling.
        return if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
        ) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_fragment_container
    }

    companion object {

        private const val KEY_INFO_URL = "KEY_INFO_URL"
        private const val PAGE_NAME = "PAGE_NAME"
        private const val CLICK_ACTION = "CLICK_ACTION"
        private const val ALLOW_JAVASCRIPT = "ALLOW_JAVASCRIPT"
        private const val DEEP_LINK_HANDLERS = "DEEP_LINK_HANDLERS"

        /**
         * Only url is required. A non-null list is converted through
         * DocumentVerificationActivity.toArrayList so it can be stored as a parcelable ArrayList,
         * and a null list stores a null entry.
         */
        fun createIntent(
            context: Context,
            url: String,
            pageName: String? = null,
            allowJavascript: Boolean = false,
            list: List<Parcelable>? = null
        ): Intent {
            return Intent(context, InfoPageActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putString(KEY_INFO_URL, url)
                        putString(PAGE_NAME, pageName)
                        // Always written as null, so onInitViews reads null for CLICK_ACTION from
                        // any intent built here.
                        putParcelable(CLICK_ACTION, null)
                        putBoolean(ALLOW_JAVASCRIPT, allowJavascript)
                        putParcelableArrayList(
                            DEEP_LINK_HANDLERS,
                            list?.let { DocumentVerificationActivity.toArrayList(it) }
                        )
                    }
                )
            }
        }
    }
}
