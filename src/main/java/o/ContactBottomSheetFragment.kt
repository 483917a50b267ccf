/*
 * Shows a bottom sheet of contact options that it builds at runtime from a menu resource, and it
 * handles taps on those options. newInstance gets the fragment from the injector and stores the
 * menu id, title and get-code flag in its arguments. initViews later reads those arguments,
 * inflates the menu into a throwaway Menu and turns each item into a row whose view id is the item
 * id. onClick maps that id to a tel:, mailto: or web URI, opens it through openUri and then
 * reports the tap to contactActions, passing the get-code flag and login state where the callback
 * takes them.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import hr.telleza.android.jimba.mUCI.sme.sk.R

public class ContactBottomSheetFragment : BaseBottomSheet<ContactBottomSheetBinding>(), View.OnClickListener {

    companion object {

        /**
         * The defaults give the standard contact menu with no custom title. Arguments must be set
         * before the fragment is used, because isForGetCode and initViews read them from this
         * Bundle.
         */
        public fun newInstance(
            context: Context,
            menuResId: Int = R.menu.nt_menu_bottom_sheet_contact,
            title: String? = null,
            isForGetCode: Boolean = false
        ): ContactBottomSheetFragment {

            return Injector.from(context)
                .fragmentComponent()
                .contactBottomSheet()
                .apply {
                    arguments = Bundle().apply {
                        putInt("menuResId", menuResId)
                        putString("title", title)
                        putBoolean("isForGetCode", isForGetCode)
                    }
                }
        }
    }

    /**
     * The text is computed once on first access and then cached, so later changes to login state
     * do not change it.
     */
    override val primaryText: String by lazy {
        contactActions.value.buildPrimaryText(
            isForGetCode,
            isLoggedIn()
        )
    }

    override val secondaryText: String? by lazy {
        contactActions.value.buildSecondaryText()
    }
    /**
     * Missing arguments and a missing key both give false.
     */
    private val isForGetCode: Boolean by lazy {
        arguments?.getBoolean("isForGetCode") == true
    }

    override fun initViews(savedInstanceState: Bundle?) {

        binding.read(this)

        binding.titleView.text =
            arguments?.getString("title") ?: getString(R.string.general_contact)

        // The PopupMenu serves only as a source of an empty Menu for MenuInflater to fill; it is
        // never shown.
        val menu = PopupMenu(context, null).menu

        MenuInflater(context).inflate(arguments?.getInt("menuResId") ?: R.menu.nt_menu_bottom_sheet_contact, menu)
        val inflater = LayoutInflater.from(context)
        // Clearing first stops repeated initViews calls from stacking duplicate rows.
        binding.optionsContainer.removeAllViews()

        repeat(menu.size()) {
            val item = menu.getItem(it)
            // The item title becomes the row title and the condensed title becomes the action
            // text. For example, an item whose condensed title equals option_send_email gets no
            // action text, because that view is set to GONE.
            val titleAsIsRes = item.title
            val subtitle = item.titleCondensed

            val optionRootView = inflater.inflate(
                R.layout.ntv_item_bottom_sheet_contact,
                binding.optionsContainer,
                false
            )

            optionRootView.findViewById<ImageView>(R.id.optionIcon).background = item.icon
            optionRootView.findViewById<TextView>(R.id.optionTitle).text = titleAsIsRes
            optionRootView.findViewById<TextView>(R.id.actionText).apply {
                if (subtitle == getString(R.string.option_send_email)) {
                    visibility = View.GONE
                } else {
                    text = subtitle
                }
                // Only the working-hours item uses the body style; every other row gets the
                // default text appearance.
                setTextAppearance(
                    context,
                    if (item.itemId == R.id.optionSupportWorkingHours)
                        R.style.TextAppearance_DeltaNeueTV_body
                    else
                        R.style.TextAppearance_DeltaNeueTV
                )
            }
            // Giving the row the menu item's id is what lets onClick dispatch on the view id.
            optionRootView.id = item.itemId

            optionRootView.setOnClickListener(this)
            binding.optionsContainer.addView(optionRootView)
        }
    }

    override fun getLayoutId(): Int = R.layout.ntv_layout_bottom_sheet_contact

    override fun onClick(view: View?) {

        // Ids not matched below, such as the working-hours row, do nothing when tapped.
        view?.let { clicked ->

            when (clicked.id) {

                R.id.optionCall -> {

                    val number = getString(R.string.number_call_help_desk)

                    // Each branch opens the URI first and then reports the tap, and the report
                    // runs even when no app could handle the URI.
                    openUri("tel:$number")
                    contactActions.value.onCallClicked(isForGetCode, isLoggedIn())
                }

                R.id.optionSendEmail -> {

                    val email = getString(R.string.email_help_desk)

                    // Only the email branch passes a failure callback, so a missing mail client
                    // shows a toast while other URIs that cannot be resolved fail silently.
                    openUri("mailto:$email") {
                        Toast.makeText(context, getString(R.string.general_no_supported_client), Toast.LENGTH_SHORT)
                            .show()
                    }
                    contactActions.value.onSendEmailClicked()
                }

                R.id.optionOpenWebsite -> {

                    val url = getString(R.string.url_website)

                    // The URL string is passed unchanged, so the resource must already include its
                    // scheme for ACTION_VIEW to resolve.
                    openUri(url)
                    contactActions.value.onWebsiteClicked(isForGetCode)
                }

                R.id.optionYoutube -> {

                    val url = getString(R.string.url_youtube)

                    openUri(url)
                    contactActions.value.onYoutubeClicked()
                }

                R.id.optionFromAbroad -> {

                    val number = getString(R.string.number_from_abroad)

                    openUri("tel:$number")
                    contactActions.value.onCallFromAbroadClicked(isForGetCode, isLoggedIn())
                }

                R.id.optionCardBlockingService -> {

                    val number = getString(R.string.number_card_blocking_service)

                    openUri("tel:$number")
                    contactActions.value.onCardBlockingServiceClicked()
                }

                R.id.optionLinkedIn -> {

                    val url = getString(R.string.url_linkedin)

                    openUri(url)
                    contactActions.value.onLinkedInClicked()
                }

                R.id.optionTwitter -> {

                    val url = getString(R.string.url_twitter)

                    openUri(url)
                    contactActions.value.onTwitterClicked()
                }

                R.id.optionViberCommunity -> {

                    val url = getString(R.string.url_viber_community)

                    openUri(url)
                    contactActions.value.onViberCommunityClicked()
                }

                R.id.optionWikipedia -> {

                    val url = getString(R.string.url_wikipedia)

                    openUri(url)
                    contactActions.value.onWikipediaClicked()
                }

                R.id.optionWebChat -> {

                    val url = getString(R.string.url_web_chat)

                    openUri(url)
                    contactActions.value.onWebChatClicked()
                }
            }
        }
    }

    /**
     * Returns quietly when the fragment has no context. resolveActivity checks for a matching
     * activity before startActivity is called; when none is found, doOnFailed runs if it was
     * given.
     */
    private fun openUri(url: String, doOnFailed: (() -> Unit)? = null) {

        val context = context ?: return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            doOnFailed?.invoke()
        }
    }
}
