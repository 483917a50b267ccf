/*
 * Turns Android layout resource ids into data-binding objects for the views inflated from those
 * layouts. A static table maps each known R.layout id to a dense internal number from 1 to 76. The
 * single-view getDataBinder looks that number up, requires the view's tag to equal the exact
 * "layout/<name>_0" string for that layout, and then calls the matching binding class's
 * (component, view) constructor. An id that is not in the table gives null, while a known id with
 * a missing or mismatched tag throws. The array overload checks only the first view's tag, and
 * collectDependencies returns three further mapper instances.
 */
package hr.telleza.android.muci.ae;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.ActivityActivationBinding;
import o.ActivityChangeContactDataBinding;
import o.ActivityChangePinBinding;
import o.ActivityFingerprintSetupBinding;
import o.ActivitySecurityProfileBinding;
import o.ActivitySingleFragmentBinding;
import o.ActivityTokenBinding;
import o.ActivityTransparentBinding;
import o.ActivityUnregisteredBinding;
import o.ActivityUnregisteredNewBinding;
import o.ContentBinding;
import o.DataBinderMapper;
import o.DataBinding;
import androidx.databinding.DataBindingComponent;
import o.DialogLoginBinding;
import o.DialogPinBinding;
import o.DialogPinModalBinding;
import o.DialogSignedPinWithReviewBinding;
import o.FragmentAcSmsBinding;
import o.FragmentActivateAccountBinding;
import o.FragmentActivateOnboardingBinding;
import o.FragmentActivateWithIdBinding;
import o.FragmentActivationCodeBinding;
import o.FragmentActivationPrivacyPolicyBinding;
import o.FragmentActivationSuccessBinding;
import o.FragmentAdaptiveScreenInstantPaymentBinding;
import o.FragmentAdaptiveScreenReviewIdBinding;
import o.FragmentAdaptiveScreenScanCodeBinding;
import o.FragmentAdaptiveScreenScanCodeExpandedBinding;
import o.FragmentAdaptiveScreenScanIdBinding;
import o.FragmentBiometricConsentBinding;
import o.FragmentChangePinBinding;
import o.FragmentChangePinSuccessBinding;
import o.FragmentChooseDocumentBinding;
import o.FragmentCreateNewSecurityPinBinding;
import o.FragmentCreatePincodeBinding;
import o.FragmentDescriptionBinding;
import o.FragmentDigiTermsBinding;
import o.FragmentEmailVerificationInfoBinding;
import o.FragmentErrorBinding;
import o.FragmentFingerprintBinding;
import o.FragmentFingerprintConfirmationBinding;
import o.FragmentInputUserIdAndOtpBinding;
import o.FragmentLanguageSettingsBinding;
import o.FragmentLanguageSettingsNewBinding;
import o.FragmentLoginBinding;
import o.FragmentNewContactDataBinding;
import o.FragmentPdfViewerBinding;
import o.FragmentPinHintBinding;
import o.FragmentReviewDataBinding;
import o.FragmentRootConfirmationBinding;
import o.FragmentSecurityProfileBinding;
import o.FragmentSmartKeyConsentBinding;
import o.FragmentSmsVerificationSuccessBinding;
import o.FragmentSuccessBinding;
import o.FragmentTermsBinding;
import o.FragmentTokenBinding;
import o.FragmentTokenActivationSuccessBinding;
import o.FragmentTokenSettingsBinding;
import o.FragmentUnsupportedDocumentInfoBinding;
import o.FragmentUserIdInfoBinding;
import o.FragmentUserStatusChangeBinding;
import o.FragmentVerifyContactDataBinding;
import o.FrameDataBinding;
import o.ItemActivationTypeBinding;
import o.ItemActivationTypeRadioButtonBinding;
import o.ItemOrderDescriptionBinding;
import o.ItemOrderDetailInfoBinding;
import o.ItemOrderHeaderBinding;
import o.ItemPreloginMenuNewBinding;
import o.ItemPreloginNonActivatedExpandedBinding;
import o.ItemPreloginNonActivatedShrinkedBinding;
import o.PhoneInputBinding;
import o.ViewAdaptiveGroupSegmentedScanBinding;
import o.ViewBottomOptionBinding;
import o.ViewGenerateInstantPaymentCodeBinding;
import o.ViewOnboardingInputBinding;
import o.ViewSegmentedScanBinding;

/**
 * Extends DataBinderMapper and overrides its three lookup methods, each declared final. The class
 * has no instance fields, so every instance behaves the same and reads the one static table, which
 * is filled when the class initializes, before any method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id and valued by internal numbers 1 to 76, which serve as the
   * switch labels in getDataBinder. The initial capacity of 76 equals the number of puts in the
   * static block, so the array never has to grow. SparseIntArray.get returns 0 for a missing key,
   * and 0 is never stored as a value, so getDataBinder can treat 0 as "not one of these layouts".
   * Adding a layout takes three steps: a put here with the next number, a matching case in the
   * switch for that number's group, and a higher capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Numbers follow the alphabetical order of the layout names and must stay unique. If two
    // layouts shared a number, both would land in one case, and that case's tag check would throw
    // for one of them. A number also fixes its switch block, because getDataBinder groups numbers
    // by (n - 1) / 50. For example, 50 (fragment_review_data) belongs to the first block and 51
    // (fragment_root_confirmation) to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_contact_data, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint_setup, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_settings, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_pin_reset, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_profile, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_token, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregistered, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregistered_new, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin_modal, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signed_pin_with_review, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ac_sms, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_account, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_onboarding, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_with_id, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_code, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_privacy_policy, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_success, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_instant_payment, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_review_id, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_scan_code, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_scan_code_expanded, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_scan_id, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_consent, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_success, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_document, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_security_pin, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pincode, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digi_terms, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification_info, 38);
    // fragment_enter_new_contact_data (39) and fragment_new_contact_data (47) are separate layouts
    // with separate numbers, separate tag strings and different binding classes in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_new_contact_data, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_confirmation, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_user_id_and_otp, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_settings, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_settings_new, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_contact_data, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_hint, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_data, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_root_confirmation, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_profile, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_key_consent, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_verification_success, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_activation_success, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_settings, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unsupported_document_info, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_id_info, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_status_change, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_contact_data, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activation_type, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activation_type_radio_button, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_description, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_info, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_header, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prelogin_menu_new, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prelogin_non_activated_expanded, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prelogin_non_activated_shrinked, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_segmented_scan, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_option, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generate_instant_payment_code, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_input, 75);
    // 76 is the highest number and the last case of the second block, because (76 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_segmented_scan, 76);
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId through the table,
   * requires a non-null tag, picks the switch block by group, and compares the tag with the one
   * string accepted for that number before constructing the binding. Each successful call creates
   * a new binding object, and nothing is cached here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not put in the static block yields 0 here, the SparseIntArray default for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the table enter the dispatch. Every other id goes straight to the null at the
    // end without the view being touched, so its tag is never read and a missing tag does not
    // throw for an unknown layout.
    if(localizedLayoutId > 0) {
      // The tag is read once and then only compared with string literals through the literal's
      // equals. A tag that is not a String therefore fails every comparison and reaches the
      // IllegalArgumentException rather than a cast error.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its expected string, so
      // this throws instead of returning null. The result is that null reaches callers only for
      // ids that are not in the table, or for table numbers that have no case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50, starting at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Block 0 covers internal numbers 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0,
      // while (51 - 1) / 50 = 1 moves 51 to the next block. These are separate if statements
      // rather than an else chain. That is harmless, because every number 1 to 50 has a case below
      // that returns or throws, so control never reaches the second block for them.
      if(methodIndex == 0) {
        // No case falls through to the next one: each returns a binding or throws. The tag test is
        // exact and case-sensitive. For activity_activation only "layout/activity_activation_0"
        // passes, and strings such as "layout/activity_activation_1" or another layout's tag
        // throw.
        switch(localizedLayoutId) {
          case 1: {
            if("layout/activity_activation_0".equals(tag)) {
              return new ActivityActivationBinding(component, view);
            }
            // The message carries the received tag so that a mismatch between the id passed in and
            // the view actually inflated can be traced. For example, passing the
            // activity_activation id with a view tagged "layout/dialog_pin_0" ends here.
            throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
          }
          case 2: {
            if("layout/activity_change_contact_data_0".equals(tag)) {
              return new ActivityChangeContactDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_contact_data is invalid. Received: " + tag);
          }
          case 3: {
            if("layout/activity_change_pin_0".equals(tag)) {
              return new ActivityChangePinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
          }
          case 4: {
            if("layout/activity_fingerprint_setup_0".equals(tag)) {
              return new ActivityFingerprintSetupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fingerprint_setup is invalid. Received: " + tag);
          }
          case 5: {
            if("layout/activity_language_settings_0".equals(tag)) {
              // The tag is checked against activity_language_settings, but the object built is
              // ContentBinding. The binding class is written into each case separately rather than
              // derived from the layout name, so renaming a binding class means editing its case
              // by hand.
              return new ContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_language_settings is invalid. Received: " + tag);
          }
          case 6: {
            if("layout/activity_login_0".equals(tag)) {
              // activity_login produces a FrameDataBinding. As with case 5, the class name does
              // not follow the layout name.
              return new FrameDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case 7: {
            if("layout/activity_security_pin_reset_0".equals(tag)) {
              // activity_security_pin_reset produces a DataBinding, another case whose class name
              // is independent of the layout name.
              return new DataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_security_pin_reset is invalid. Received: " + tag);
          }
          case 8: {
            if("layout/activity_security_profile_0".equals(tag)) {
              return new ActivitySecurityProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_security_profile is invalid. Received: " + tag);
          }
          case 9: {
            if("layout/activity_single_fragment_0".equals(tag)) {
              return new ActivitySingleFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
          }
          case 10: {
            if("layout/activity_token_0".equals(tag)) {
              return new ActivityTokenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_token is invalid. Received: " + tag);
          }
          case 11: {
            if("layout/activity_transparent_0".equals(tag)) {
              return new ActivityTransparentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
          }
          case 12: {
            if("layout/activity_unregistered_0".equals(tag)) {
              return new ActivityUnregisteredBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_unregistered is invalid. Received: " + tag);
          }
          case 13: {
            if("layout/activity_unregistered_new_0".equals(tag)) {
              return new ActivityUnregisteredNewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_unregistered_new is invalid. Received: " + tag);
          }
          case 14: {
            if("layout/dialog_login_0".equals(tag)) {
              return new DialogLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
          }
          case 15: {
            if("layout/dialog_pin_0".equals(tag)) {
              return new DialogPinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
          }
          case 16: {
            if("layout/dialog_pin_modal_0".equals(tag)) {
              return new DialogPinModalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pin_modal is invalid. Received: " + tag);
          }
          case 17: {
            if("layout/dialog_signed_pin_with_review_0".equals(tag)) {
              return new DialogSignedPinWithReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_signed_pin_with_review is invalid. Received: " + tag);
          }
          case 18: {
            if("layout/fragment_ac_sms_0".equals(tag)) {
              return new FragmentAcSmsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ac_sms is invalid. Received: " + tag);
          }
          case 19: {
            if("layout/fragment_activate_account_0".equals(tag)) {
              return new FragmentActivateAccountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activate_account is invalid. Received: " + tag);
          }
          case 20: {
            if("layout/fragment_activate_onboarding_0".equals(tag)) {
              return new FragmentActivateOnboardingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activate_onboarding is invalid. Received: " + tag);
          }
          case 21: {
            if("layout/fragment_activate_with_id_0".equals(tag)) {
              return new FragmentActivateWithIdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activate_with_id is invalid. Received: " + tag);
          }
          case 22: {
            if("layout/fragment_activation_code_0".equals(tag)) {
              return new FragmentActivationCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activation_code is invalid. Received: " + tag);
          }
          case 23: {
            if("layout/fragment_activation_privacy_policy_0".equals(tag)) {
              return new FragmentActivationPrivacyPolicyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activation_privacy_policy is invalid. Received: " + tag);
          }
          case 24: {
            if("layout/fragment_activation_success_0".equals(tag)) {
              return new FragmentActivationSuccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activation_success is invalid. Received: " + tag);
          }
          case 25: {
            if("layout/fragment_adaptive_screen_instant_payment_0".equals(tag)) {
              return new FragmentAdaptiveScreenInstantPaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_instant_payment is invalid. Received: " + tag);
          }
          case 26: {
            if("layout/fragment_adaptive_screen_review_id_0".equals(tag)) {
              return new FragmentAdaptiveScreenReviewIdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_review_id is invalid. Received: " + tag);
          }
          case 27: {
            if("layout/fragment_adaptive_screen_scan_code_0".equals(tag)) {
              return new FragmentAdaptiveScreenScanCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_scan_code is invalid. Received: " + tag);
          }
          case 28: {
            if("layout/fragment_adaptive_screen_scan_code_expanded_0".equals(tag)) {
              return new FragmentAdaptiveScreenScanCodeExpandedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_scan_code_expanded is invalid. Received: " + tag);
          }
          case 29: {
            if("layout/fragment_adaptive_screen_scan_id_0".equals(tag)) {
              return new FragmentAdaptiveScreenScanIdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adaptive_screen_scan_id is invalid. Received: " + tag);
          }
          case 30: {
            if("layout/fragment_biometric_consent_0".equals(tag)) {
              return new FragmentBiometricConsentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_biometric_consent is invalid. Received: " + tag);
          }
          case 31: {
            if("layout/fragment_change_pin_0".equals(tag)) {
              return new FragmentChangePinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
          }
          case 32: {
            if("layout/fragment_change_pin_success_0".equals(tag)) {
              return new FragmentChangePinSuccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_pin_success is invalid. Received: " + tag);
          }
          case 33: {
            if("layout/fragment_choose_document_0".equals(tag)) {
              return new FragmentChooseDocumentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_document is invalid. Received: " + tag);
          }
          case 34: {
            if("layout/fragment_create_new_security_pin_0".equals(tag)) {
              return new FragmentCreateNewSecurityPinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_new_security_pin is invalid. Received: " + tag);
          }
          case 35: {
            if("layout/fragment_create_pincode_0".equals(tag)) {
              return new FragmentCreatePincodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_pincode is invalid. Received: " + tag);
          }
          case 36: {
            if("layout/fragment_description_0".equals(tag)) {
              return new FragmentDescriptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
          }
          case 37: {
            if("layout/fragment_digi_terms_0".equals(tag)) {
              return new FragmentDigiTermsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_digi_terms is invalid. Received: " + tag);
          }
          case 38: {
            if("layout/fragment_email_verification_info_0".equals(tag)) {
              return new FragmentEmailVerificationInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_email_verification_info is invalid. Received: " + tag);
          }
          case 39: {
            if("layout/fragment_enter_new_contact_data_0".equals(tag)) {
              // fragment_enter_new_contact_data produces a PhoneInputBinding. This is distinct
              // from case 47, which builds FragmentNewContactDataBinding for
              // fragment_new_contact_data.
              return new PhoneInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_new_contact_data is invalid. Received: " + tag);
          }
          case 40: {
            if("layout/fragment_error_0".equals(tag)) {
              return new FragmentErrorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
          }
          case 41: {
            if("layout/fragment_fingerprint_0".equals(tag)) {
              return new FragmentFingerprintBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
          }
          case 42: {
            if("layout/fragment_fingerprint_confirmation_0".equals(tag)) {
              return new FragmentFingerprintConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fingerprint_confirmation is invalid. Received: " + tag);
          }
          case 43: {
            if("layout/fragment_input_user_id_and_otp_0".equals(tag)) {
              return new FragmentInputUserIdAndOtpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_input_user_id_and_otp is invalid. Received: " + tag);
          }
          case 44: {
            if("layout/fragment_language_settings_0".equals(tag)) {
              return new FragmentLanguageSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
          }
          case 45: {
            if("layout/fragment_language_settings_new_0".equals(tag)) {
              return new FragmentLanguageSettingsNewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_language_settings_new is invalid. Received: " + tag);
          }
          case 46: {
            if("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case 47: {
            if("layout/fragment_new_contact_data_0".equals(tag)) {
              return new FragmentNewContactDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_contact_data is invalid. Received: " + tag);
          }
          case 48: {
            if("layout/fragment_pdf_viewer_0".equals(tag)) {
              return new FragmentPdfViewerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
          }
          case 49: {
            if("layout/fragment_pin_hint_0".equals(tag)) {
              return new FragmentPinHintBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pin_hint is invalid. Received: " + tag);
          }
          // 50 is the last number block 0 can reach. A new table entry numbered 51 or higher must
          // get its case in the second switch, because a case placed here would never run:
          // methodIndex would be 1.
          case 50: {
            if("layout/fragment_review_data_0".equals(tag)) {
              return new FragmentReviewDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_review_data is invalid. Received: " + tag);
          }
        }
      }
      // Reached only for numbers 51 to 76, because every number from 1 to 50 has already returned
      // or thrown above. If a table number had no case in its block, it would leave both switches
      // and reach the final return null.
      if(methodIndex == 1) {
        switch(localizedLayoutId) {
          // 51 is the lowest number for which (n - 1) / 50 equals 1. This block could hold numbers
          // up to 100 before a third methodIndex value and block were needed.
          case 51: {
            if("layout/fragment_root_confirmation_0".equals(tag)) {
              return new FragmentRootConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_root_confirmation is invalid. Received: " + tag);
          }
          case 52: {
            if("layout/fragment_security_profile_0".equals(tag)) {
              return new FragmentSecurityProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_security_profile is invalid. Received: " + tag);
          }
          case 53: {
            if("layout/fragment_smart_key_consent_0".equals(tag)) {
              return new FragmentSmartKeyConsentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_smart_key_consent is invalid. Received: " + tag);
          }
          case 54: {
            if("layout/fragment_sms_verification_success_0".equals(tag)) {
              return new FragmentSmsVerificationSuccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_verification_success is invalid. Received: " + tag);
          }
          case 55: {
            if("layout/fragment_success_0".equals(tag)) {
              return new FragmentSuccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
          }
          case 56: {
            if("layout/fragment_terms_0".equals(tag)) {
              return new FragmentTermsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
          }
          case 57: {
            if("layout/fragment_token_0".equals(tag)) {
              return new FragmentTokenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_token is invalid. Received: " + tag);
          }
          case 58: {
            if("layout/fragment_token_activation_success_0".equals(tag)) {
              return new FragmentTokenActivationSuccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_token_activation_success is invalid. Received: " + tag);
          }
          case 59: {
            if("layout/fragment_token_settings_0".equals(tag)) {
              return new FragmentTokenSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_token_settings is invalid. Received: " + tag);
          }
          case 60: {
            if("layout/fragment_unsupported_document_info_0".equals(tag)) {
              return new FragmentUnsupportedDocumentInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_unsupported_document_info is invalid. Received: " + tag);
          }
          case 61: {
            if("layout/fragment_user_id_info_0".equals(tag)) {
              return new FragmentUserIdInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_id_info is invalid. Received: " + tag);
          }
          case 62: {
            if("layout/fragment_user_status_change_0".equals(tag)) {
              return new FragmentUserStatusChangeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_status_change is invalid. Received: " + tag);
          }
          case 63: {
            if("layout/fragment_verify_contact_data_0".equals(tag)) {
              return new FragmentVerifyContactDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_contact_data is invalid. Received: " + tag);
          }
          case 64: {
            if("layout/item_activation_type_0".equals(tag)) {
              return new ItemActivationTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activation_type is invalid. Received: " + tag);
          }
          case 65: {
            if("layout/item_activation_type_radio_button_0".equals(tag)) {
              return new ItemActivationTypeRadioButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activation_type_radio_button is invalid. Received: " + tag);
          }
          case 66: {
            if("layout/item_order_description_0".equals(tag)) {
              return new ItemOrderDescriptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_description is invalid. Received: " + tag);
          }
          case 67: {
            if("layout/item_order_detail_info_0".equals(tag)) {
              return new ItemOrderDetailInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_detail_info is invalid. Received: " + tag);
          }
          case 68: {
            if("layout/item_order_header_0".equals(tag)) {
              return new ItemOrderHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_header is invalid. Received: " + tag);
          }
          case 69: {
            if("layout/item_prelogin_menu_new_0".equals(tag)) {
              return new ItemPreloginMenuNewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_prelogin_menu_new is invalid. Received: " + tag);
          }
          case 70: {
            if("layout/item_prelogin_non_activated_expanded_0".equals(tag)) {
              return new ItemPreloginNonActivatedExpandedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_prelogin_non_activated_expanded is invalid. Received: " + tag);
          }
          case 71: {
            if("layout/item_prelogin_non_activated_shrinked_0".equals(tag)) {
              return new ItemPreloginNonActivatedShrinkedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_prelogin_non_activated_shrinked is invalid. Received: " + tag);
          }
          case 72: {
            if("layout/view_adaptive_group_segmented_scan_0".equals(tag)) {
              return new ViewAdaptiveGroupSegmentedScanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_adaptive_group_segmented_scan is invalid. Received: " + tag);
          }
          case 73: {
            if("layout/view_bottom_option_0".equals(tag)) {
              return new ViewBottomOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bottom_option is invalid. Received: " + tag);
          }
          case 74: {
            if("layout/view_generate_instant_payment_code_0".equals(tag)) {
              return new ViewGenerateInstantPaymentCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_generate_instant_payment_code is invalid. Received: " + tag);
          }
          case 75: {
            if("layout/view_onboarding_input_0".equals(tag)) {
              return new ViewOnboardingInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_onboarding_input is invalid. Received: " + tag);
          }
          case 76: {
            if("layout/view_segmented_scan_0".equals(tag)) {
              // 76 is the last table entry. A new put with 77 would also land in this block, since
              // (77 - 1) / 50 = 1, and would need its case added here.
              return new ViewSegmentedScanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_segmented_scan is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for layout ids that are not in the table, and for table numbers without a case in
    // their block. A null result means this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for a binding built over several root views. It returns null for every input. A null
   * or empty array returns at once, an id that is not in the table skips the check, and a known id
   * only has its first view's tag verified before null is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read below, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method, so 0 again means the id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and the other views are not inspected. A null first
      // element would throw a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception as in the single-view method, so a known layout whose first view has no
        // tag fails the same way in both overloads.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding class is constructed in this overload, so a caller gets null even for ids that
    // the single-view method maps to a binding.
    return null;
  }

  /**
   * Builds a new list on every call, in this fixed order: the androidx base adapters mapper, then
   * the core mapper, then the ui mapper. Neither the list nor the mapper objects are kept, so
   * repeated calls create new instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper, created with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency has the same simple name as this class, DataBinderMapperImpl, so fully
    // qualified names are needed to tell them apart from it and from each other.
    result.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
    // The last dependency, from the hr.telleza.android.muci.ui package, is also created fresh with
    // its no-argument constructor.
    result.add(new hr.telleza.android.muci.ui.DataBinderMapperImpl());
    return result;
  }
}
