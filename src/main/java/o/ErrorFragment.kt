/*
 * Shows an error screen with a title, a description and one action button, all set through create.
 * The companion's create builds the fragment and writes each argument through its own property
 * delegate. initViews later copies title, description and buttonText into the bound views, and
 * pageName and typologyPage supply the primary and secondary text that BaseFragment asks for.
 * Whether the toolbar shows, and whether pressing home goes back, both follow hasBackNavigation.
 */
package o

import android.os.Bundle
import common.OptionalArgumentDelegate
import common.RequiredArgumentDelegate as ArgumentDelegate
import hr.telleza.android.jimba.mUCI.sme.sk.R

internal class ErrorFragment : BaseFragment<ErrorFragmentBinding>() {

    /**
     * Each property below reads and writes through its own delegate instance, so these objects
     * must exist before any property is touched.
     */
    private val titleDelegate = ArgumentDelegate<String>()
    private val descriptionDelegate = ArgumentDelegate<String>()
    private val buttonTextDelegate = ArgumentDelegate<String>()
    private val fragmentToNavigateDelegate = OptionalArgumentDelegate<String>()
    private val hasBackNavigationDelegate = ArgumentDelegate<Boolean>()
    private val pageNameDelegate = OptionalArgumentDelegate<String>()
    private val typologyPageDelegate = OptionalArgumentDelegate<String>()
    private val analyticsNextButtonNameDelegate = OptionalArgumentDelegate<String>()

    private var title by titleDelegate
    private var description by descriptionDelegate
    private var buttonText by buttonTextDelegate
    private var fragmentToNavigate by fragmentToNavigateDelegate
    private var hasBackNavigation by hasBackNavigationDelegate
    private var pageName by pageNameDelegate
    private var typologyPage by typologyPageDelegate
    private var analyticsNextButtonName by analyticsNextButtonNameDelegate

    /**
     * Read once on first use and then cached, so changing hasBackNavigation later does not change
     * what isToolbarEnabled reports.
     */
    private val toolbarEnabled by lazy {
        hasBackNavigation
    }

    override fun getSecondaryText() = typologyPage

    override fun getPrimaryText() = pageName

    override fun isToolbarEnabled(): Boolean = toolbarEnabled

    override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().bindOwner(this)
        requireBinding().titleTextView.text = title
        requireBinding().descriptionTextView.text = description
        requireBinding().actionButton.text = buttonText
    }

    /**
     * When hasBackNavigation is true, asks the activity to handle back first, and returns true in
     * both cases. If the fragment is detached, activity is null and the back step is skipped.
     */
    override fun isHomeAsUpHidden(): Boolean {
        if (hasBackNavigation) {
            activity?.onBackPressed()
        }
        return true
    }

    override fun getLayoutId() = R.layout.proquartica_fragment_error

    companion object {
        fun create(
            title: String,
            description: String,
            buttonText: String,
            fragmentToNavigate: String?,
            hasBottomSheetMenu: Boolean = false,
            pageName: String? = null,
            typologyPage: String? = null,
            analyticsNextButtonName: String? = null
        ): ErrorFragment {
            return ErrorFragment().apply {
                this.title = title
                this.description = description
                this.buttonText = buttonText
                // A null optional argument is not written at all, so its delegate is left
                // untouched instead of being given null.
                fragmentToNavigate?.let { this.fragmentToNavigate = it }
                this.hasBackNavigation = false
                // Inside run, this is the argument string, so the fragment's property has to be
                // reached through this@apply.
                pageName?.run { this@apply.pageName = this }
                typologyPage?.run { this@apply.typologyPage = this }
                analyticsNextButtonName?.run { this@apply.analyticsNextButtonName = this }
            }
        }
    }
}
