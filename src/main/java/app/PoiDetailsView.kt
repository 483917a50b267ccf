package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import o.FeatureFlags
import o.startIntentSafely
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools

/**
 * View showing the details of a point of interest and the actions available for it.
 */
class PoiDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseContentView(context, attrs, defStyleAttr), KoinComponent {
    override val containerView: View
        get() = binding.container
    override val progressIndicator: View
        get() = binding.progressIndicator
    /**
     * Inflating with this as parent attaches the layout to this view, so the binding's views are
     * its children from construction on.
     */
    private val binding = ViewPoiDetailsBinding.inflate(LayoutInflater.from(context), this)
    // Provides the string and icon resources of this view.
    private val names: DetailsResources by inject()
    private var listener: Listener? = null

    init {
        // Resolves the injected resources right away.
        names
    }

    // Callback to be invoked when the data is shown or an action is clicked.
    interface Listener {
        // New data was set on the view.
        fun onDataSet(address: String)
        // An e-mail link was opened.
        fun onEmailClicked()
        // A meeting action was clicked with the given link.
        fun onMeetingClicked(uri: String)
        // A web link was opened.
        fun onWebClicked()
        // The call dialog for a phone number was shown.
        fun onPhoneClicked()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Sets the view's data.
     */
    fun setData(processed: DetailsData) {
        binding.setDetails(processed)
        binding.headerText.text = TextFormatter.format(processed.summary)
        // Branch order matters: the "dnt" check must stay ahead of the plain mode 1 case, which
        // would otherwise catch it. Mode 2 without "business", and any other mode, get the
        // fallback. Every branch must return a string resource id.
        binding.descriptionText.text = resources.getString(
            when {
                processed.mode == 1 && processed.flags.contains("dnt") ->
                    names.restrictedDescription()

                processed.mode == 1 ->
                    names.defaultDescription()

                processed.mode == 2 && processed.flags.contains("business") ->
                    names.businessDescription()

                else ->
                    names.fallbackDescription()
            },
        )
        // setData shows child 0 and setPOIDetails shows child 1, so each setter selects its own
        // page.
        binding.contentSwitcher.displayedChild = 0
        // Clear the view to prepare it for a new display
        clearViews()
        // The identifier is what gets passed as the address argument.
        listener?.onDataSet(processed.identifier)
    }

    /**
     * Clears data from view.
     */
    private fun clearViews() {
        // Remove the previous actions
        binding.actionsContainer.removeAllViews()
        val childCount = binding.infoContainer.childCount
        // Keep the first child of the info list, remove everything else.
        if (childCount > 1) {
            // Example: with 4 children this removes indices 1 to 3 and leaves index 0. The guard
            // skips the call when nothing follows the first child.
            binding.infoContainer.removeViews(1, childCount - 1)
        }
    }

    /**
     * Shows the given POI details and their actions.
     */
    fun setPOIDetails(processed: PoiDetails) {
        // Clear the view to prepare it
        clearViews()
        val person = processed.person
        if (person != null) {
            // Both the flag and a non-null number are required, and this same value drives the
            // spacer visibilities below.
            val isDocumentNumberPresent = FeatureFlags.isDocumentNumberEnabled() && person.documentNumber != null
            if (isDocumentNumberPresent) {
                person.documentNumber?.let { documentNumber ->
                    binding.documentNumberText.text = documentNumber
                }
                binding.documentNumberText.visibility = View.VISIBLE
            } else {
                binding.documentNumberText.visibility = View.GONE
            }
            val hasAdditionalInfo = person.infoLines.isNotEmpty()
            // the info lines are displayed only if there are any and they are not hidden
            val isShowingInfo = hasAdditionalInfo && !FeatureFlags.isInfoHidden()

            // Example: info shown without a document number leaves infoSpace and separatorSpace
            // visible and both number spaces gone.
            binding.infoContainer.visibility = if (isShowingInfo) View.VISIBLE else View.GONE
            binding.infoDivider.visibility = if (isShowingInfo) View.VISIBLE else View.GONE
            // displayed only if the info is shown without the document number
            binding.infoSpace.visibility = if (isShowingInfo && !isDocumentNumberPresent) View.VISIBLE else View.GONE
            // displayed only if both the info and the document number are shown
            binding.numberTopSpace.visibility = if (isShowingInfo && isDocumentNumberPresent) View.VISIBLE else View.GONE
            // displayed only if both the info and the document number are shown
            binding.numberBottomSpace.visibility = if (isShowingInfo && isDocumentNumberPresent) View.VISIBLE else View.GONE
            // displayed only if exactly one of the info and the document number is shown
            binding.separatorSpace.visibility = if (isShowingInfo xor isDocumentNumberPresent) View.VISIBLE else View.GONE
            // Use full name and put actual info lines to the info list
            binding.nameText.text = person.fullName
            // Each inflate appends a row to infoContainer after the kept first child. The
            // clearViews call above keeps rows from earlier calls from piling up.
            person.infoLines.forEach { info ->
                val line = ItemPoiInfoBinding.inflate(LayoutInflater.from(context), binding.infoContainer)
                line.labelText.text = info.label
                line.valueText.text = info.value
            }
        }
        val actions = processed.actions
        if (actions != null) {
            // When a meeting action is present, the application context must implement AppSettings
            // or the cast below throws.
            for (action in actions) {
                // define the icon for the action
                val icon = when (action.type) {
                    "tel" -> names.phoneIcon()
                    "email" -> names.emailIcon()
                    "web" -> names.webIcon()
                    "meeting" -> {
                        // add a meeting option only if a meeting link is set
                        if (context.applicationContext.let { (it as AppSettings).meetingLink() }.isNullOrBlank()) {
                            // Skips the whole action, so a meeting without a link gets no row.
                            continue
                        } else {
                            names.meetingIcon()
                        }
                    }
                    else -> 0
                }
                // Rows are appended in action order. Unknown types still get a row, with 0 as the
                // icon resource.
                val actionView = ItemPoiActionBinding.inflate(LayoutInflater.from(context), binding.actionsContainer)
                actionView.iconImage.setImageResource(icon)
                actionView.titleText.text = action.title
                // hide the subtitle if not set
                if (action.subtitle.isNullOrBlank()) {
                    // Rows are freshly inflated on each call, so no earlier GONE state carries
                    // over.
                    actionView.subtitleText.visibility = View.GONE
                } else {
                    actionView.subtitleText.text = action.subtitle
                }
                actionView.clickArea.setOnClickListener {
                    // Each row captures its own action, so a click reports that row's item.
                    onActionClicked(action, this)
                }
            }
        }
        binding.contentSwitcher.displayedChild = 1
    }

    /**
     * Resolves from the global default Koin context, which must already be started when this view
     * is built, since init resolves names.
     */
    override fun getKoin(): Koin {
        return KoinPlatformTools.defaultContext().get()
    }

    /**
     * The prefix is prepended as-is. "web" passes an empty prefix, so those links must carry their
     * own scheme.
     */
    private fun openLink(link: String, prefix: String) {
        startIntentSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(prefix + link)))
    }

    override fun optionalView(): View? = null

    companion object {
        @JvmStatic
        fun onActionClicked(outcome: ContactAction, view: PoiDetailsView) {
            // A null link makes the click do nothing for every type, with no listener callback
            // either.
            outcome.link?.let { source ->
                when (outcome.type) {
                    "email" ->
                        // email address
                        view.openLink(source, "mailto:").also {
                            view.listener?.onEmailClicked()
                        }

                    "web" ->
                        // web address
                        view.openLink(source, "").also {
                            view.listener?.onWebClicked()
                        }

                    "tel" -> {
                        // phone number
                        AlertDialog.Builder(view.context)
                            .setTitle(2131886996)
                            .setMessage(source)
                            .setPositiveButton(2131886526) { _, _ -> dialPhoneNumber(view, source) }
                            .setNegativeButton(2131886997, null)
                            .create()
                            .show()
                        // Fires as soon as the dialog is shown, before the user confirms. Dialling
                        // only happens from the positive button.
                        view.listener?.onPhoneClicked()
                    }

                    "meeting" ->
                        // meeting link
                        view.listener?.onMeetingClicked(source)

                    else -> {
                        // Other types have no click action
                    }
                }
            }
        }

        @JvmStatic
        fun dialPhoneNumber(detailsCountdown: PoiDetailsView, number: String) {
            // Reuses openLink with the tel: scheme.
            detailsCountdown.openLink(number, "tel:")
        }
    }
}
