/*
 * Builds a new binding for an inflated layout by its layout id. The single-view getDataBinder
 * switches over the layout resource ids and constructs the matching binding with the given
 * component and view. The array overload forwards to it only for exactly one view. An id missing
 * from the switch yields null, which the data-binding library reads as this mapper not knowing the
 * layout, so a layout added to the app must also be added here or its inflation gets no binding.
 * Each call makes a fresh binding; nothing is cached.
 */
package app

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Maps the layouts of the app's shell (the login host) and of the branch map's panels (the search
 * list with its rows, the details panel) to their bindings. The module mappers of the tree do not
 * list them, so the application adds this one at start.
 */
class StartBinderMapper : DataBinderMapper() {
    /**
     * The binding component may be null and is passed on unchanged; each branch gives the inflated
     * root view to the constructor of its binding.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            // Bindings from this package and from the o, databinding, ui and core packages share
            // one switch, and the package qualifier on each branch picks the class.
            R.layout.activity_login_host -> ActivityLoginHostBinding(bindingComponent, view)
            R.layout.item_row -> o.ItemRowBinding(bindingComponent, view)
            R.layout.poi_search_layout -> PoiSearchLayoutBinding(bindingComponent, view)
            R.layout.view_poi_details -> ViewPoiDetailsBinding(bindingComponent, view)
            R.layout.item_poi_info -> ItemPoiInfoBinding(bindingComponent, view)
            R.layout.item_poi_action -> ItemPoiActionBinding(bindingComponent, view)
            R.layout.activity_fragment_host -> o.FragmentHostBinding(bindingComponent, view)
            R.layout.activity_login -> o.FrameDataBinding(bindingComponent, view)
            R.layout.fragment_toolbar_holder -> o.FragmentToolbarHolderBinding(bindingComponent, view)
            R.layout.fragment_token_status -> TokenStatusBinding(bindingComponent, view)
            R.layout.fragment_language_selection -> o.FragmentLanguageSelectionBinding(bindingComponent, view)
            R.layout.fragment_prelogin_settings -> o.FragmentPreloginSettingsBinding(bindingComponent, view)
            R.layout.fragment_activation_token_end -> o.FragmentActivationTokenEndBinding(bindingComponent, view)
            R.layout.dialog_product_details -> databinding.DialogProductDetailsBinding(bindingComponent, view)
            R.layout.item_product_details -> databinding.ItemProductDetailsBinding(bindingComponent, view)
            R.layout.f_set_new_pin -> databinding.FSetNewPinBinding(bindingComponent, view)
            R.layout.fragment_activation_consent -> ActivationConsentBinding(bindingComponent, view)
            R.layout.onboard_privacy_settings_fragment -> PrivacyConsentBinding(bindingComponent, view)
            R.layout.frag_verification_input -> o.VerificationBinding(bindingComponent, view)
            R.layout.fragment_activation_complete -> ui.ActivationCompleteBinding(bindingComponent, view)
            R.layout.fragment_reset_pin_code_request -> ui.ResetPinCodeRequestBinding(bindingComponent, view)
            R.layout.activity_gpay_settings -> o.SettingsBinding(bindingComponent, view)
            R.layout.fragment_statistics_collect -> o.ThemedSettingsBinding(bindingComponent, view)
            R.layout.proquartica_fragment_error -> o.ErrorFragmentBinding(bindingComponent, view)
            R.layout.fragment_action_screen -> FragmentActionScreenBinding(bindingComponent, view)
            // This binding's button does nothing until attach is called with a ScreenDescriptor.
            R.layout.onboarding_pin_security_changed_layout -> ScreenBinding(bindingComponent, view)
            R.layout.fragment_activate_account -> core.ActivateAccountBinding(bindingComponent, view)
            R.layout.fragment_contact_data -> ContactDataBinding(bindingComponent, view)
            R.layout.fragment_fingerprint_settings -> o.FingerprintSettingsBinding(bindingComponent, view)
            R.layout.fragment_user_blocked_info -> o.FragmentUserBlockedInfoBinding(bindingComponent, view)
            R.layout.fragment_activate_onboarding -> o.ActivateOnboardingBinding(bindingComponent, view)
            R.layout.frame_layout -> o.ActionMenuFrameBinding(bindingComponent, view)
            R.layout.content -> o.ActionMenuItemBinding(bindingComponent, view)
            R.layout.web_browser -> o.WebBrowserBinding(bindingComponent, view)
            R.layout.item_indication -> o.IndicationItemBinding(bindingComponent, view)
            R.layout.fragment_info_page -> FragmentInfoPageBinding(bindingComponent, view)
            R.layout.fragment_activation_hint -> o.ActivationHintBinding(bindingComponent, view)
            R.layout.enter_token_dialog_content -> EnterTokenDialogContentBinding(bindingComponent, view)
            R.layout.search_list -> o.SearchListBinding(bindingComponent, view)
            R.layout.search_results -> o.SearchResultsBinding(bindingComponent, view)
            R.layout.poi_details_panel -> o.PoiDetailsPanelBindingImpl(bindingComponent, view)
            R.layout.order_review -> OrderBinding(bindingComponent, view)
            R.layout.fragment_image -> o.FragmentImageBinding(bindingComponent, view)
            R.layout.view_text_edit -> TextEditBinding(bindingComponent, view)
            R.layout.fragment_single_input -> ui.SingleInputBinding(bindingComponent, view)
            // Last mapped layout; any id past it falls to else and returns null.
            R.layout.fragment_list_selector -> ListSelectorBinding(bindingComponent, view)
            else -> null
        }

    /**
     * Layouts inflated with several root views arrive as an array. This mapper handles only a
     * one-view array, passing its view to the overload above, and returns null for any other size,
     * including an empty array.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null
}
