/*
 * Turns the root view of an inflated layout into that layout's typed binding object for the data
 * binding runtime. A static table maps each layout resource id to a dense internal number from 1
 * to 133. The single-view getDataBinder divides that number into blocks of 50 to choose one of two
 * switch methods. The chosen method checks the view's tag against the exact string expected for
 * that layout, then builds the matching binding class or throws. A second getDataBinder overload
 * builds bindings from an array of root views and accepts only two layouts, while
 * collectDependencies hands the runtime two further mappers from other packages.
 */
package hr.telleza.android.muci.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityContactsBinding;
import databinding.ActivityGpaySettingsBinding;
import databinding.ActivityInfoBinding;
import databinding.ActivityLbsBinding;
import databinding.ActivityPdfViewerBinding;
import databinding.DialogActionContactsSelectorBinding;
import databinding.DialogActionListSelectorBinding;
import databinding.DialogActivateCardBinding;
import databinding.DialogCurrencyPickerBinding;
import databinding.DialogProductDetailsBinding;
import databinding.ElementAeActionbarBinding;
import databinding.ElementAeAnimationBinding;
import databinding.ElementAeBarcodeBinding;
import databinding.ElementAeChartBarBreakdownBinding;
import databinding.ElementAeChartBarCategoryBinding;
import databinding.ElementAeChartBarOverviewBinding;
import databinding.ElementAeChartBarOverviewHorizontalBinding;
import databinding.ElementAeChartBubbleBinding;
import databinding.ElementAeChartLineBinding;
import o.PipeHalfCircleChartBinding;
import o.PipeHorizontalChartBinding;
import databinding.ElementAeGridListBinding;
import databinding.ElementAeGroupAsyncUciBinding;
import databinding.ElementAeGroupInputFormBinding;
import databinding.ElementAeHelperBinding;
import databinding.ElementAeIconPickerBinding;
import databinding.ElementAeInputAccountNumberBinding;
import databinding.ElementAeInputAmountBinding;
import databinding.ElementAeInputCheckboxBinding;
import databinding.ElementAeInputDateSelectorBinding;
import databinding.ElementAeInputItemListSelectorBinding;
import databinding.ElementAeInputListSelectorBinding;
import databinding.ElementAeInputRadiosBinding;
import databinding.ElementAeInputSwitchBinding;
import databinding.ElementAeLabelHtmlBinding;
import databinding.ElementAeLabelNotificationBadgeBinding;
import databinding.ElementAeLabelTimerBinding;
import databinding.ElementAeLabelVmBinding;
import o.RecyclerBodyBinding;
import databinding.ElementAeProductStateBinding;
import databinding.ElementAeProgressBarThickBinding;
import databinding.ElementAeProgressBarThinBinding;
import databinding.ElementAePromoBannerCompactBinding;
import databinding.ElementAePromoBannerExpandedBinding;
import databinding.ElementAePromoBannerWithButtonBinding;
import databinding.ElementAePromoBannerWithButtonFooterBinding;
import databinding.ElementAePromoCardBinding;
import databinding.ElementAePromoMessageBinding;
import databinding.ElementAeSeparatorBinding;
import databinding.ElementAeSimpleListSelectorBinding;
import databinding.ElementAeSimplePickerBinding;
import databinding.ElementAeSmsReceiverBinding;
import databinding.ElementAeSplitTransactionBinding;
import databinding.ElementAeToolbarBinding;
import databinding.ElementAeTreePickerBinding;
import databinding.ElementAeValueHolderBinding;
import databinding.ElementAeViewPagerPickerBinding;
import databinding.ElementAeWalletBinding;
import databinding.ElementAeWalletGpayBinding;
import databinding.ElementAeWalletStatusGpayBinding;
import databinding.ElementAeWebviewBinding;
import databinding.ElementLeAdaptiveElementBinding;
import databinding.ElementLeGridBannerBinding;
import databinding.ElementLeHeaderBinding;
import databinding.ElementLeLoadMoreBinding;
import databinding.ElementLePromoMessageBinding;
import databinding.ElementLeSelectableBinding;
import databinding.ElementLeSimpleTextBinding;
import databinding.ElementLeSwipeActionsBinding;
import databinding.ElementLeTransactionBinding;
import databinding.ElementLeTransactionSwipeBinding;
import databinding.ElementLeUnknownBinding;
import databinding.FragmentActionMenuBottomBinding;
import databinding.FragmentAdaptiveScreenBottomNavigationBinding;
import databinding.FragmentAdaptiveScreenGenerateCodeBinding;
import databinding.FragmentAdaptiveScreenModalBinding;
import databinding.FragmentAdaptiveScreenModalPullUpBinding;
import databinding.FragmentAdaptiveScreenPanelBinding;
import databinding.FragmentAdaptiveScreenParallaxBinding;
import databinding.FragmentAdaptiveScreenSwipeableHeadersBinding;
import databinding.FragmentBaseBinding;
import databinding.FragmentContactsBinding;
import databinding.FragmentInfoBinding;
import databinding.FragmentViewPinBinding;
import databinding.ItemActionMenuBinding;
import databinding.ItemAddTransactionSplitBinding;
import databinding.ItemContactPickerContactBinding;
import databinding.ItemContactPickerHeaderBinding;
import databinding.ItemExchangeRateBinding;
import databinding.ItemIconPickerBinding;
import databinding.ItemLbsDetailsContactBinding;
import databinding.ItemLbsDetailsWorkingHoursBinding;
import databinding.ItemLbsPoiBinding;
import databinding.ItemProductDetailsBinding;
import databinding.ItemTypeBinding;
import databinding.ItemTypeCheckboxBinding;
import databinding.ProgressDialogUciBinding;
import databinding.ViewAccountPickerItemBinding;
import databinding.ViewAdaptiveGroupCollapsibleDetailsBinding;
import databinding.ViewAdaptiveGroupCollapsibleExposedBinding;
import databinding.ViewAdaptiveGroupCollapsiblePaymentBinding;
import databinding.ViewAdaptiveGroupElevatedFooterBinding;
import databinding.ViewAdaptiveGroupRoundedBinding;
import databinding.ViewAdaptiveGroupTabsBoxedBinding;
import databinding.ViewAdaptiveGroupTabsLabelBinding;
import databinding.ViewAdaptiveGroupTabsLabelTextBinding;
import databinding.ViewBankCardPickerItemBinding;
import databinding.ViewBankCardPickerItemDefaultBinding;
import databinding.ViewBankCardPickerItemMastercardBinding;
import databinding.ViewBankCardPickerItemPromoCardBinding;
import databinding.ViewBankCardPickerItemVisaCardBinding;
import databinding.ViewChartBarCategoryBinding;
import databinding.ViewHeaderGenericPickerItemBinding;
import databinding.ViewHeaderPickerItemBinding;
import databinding.ViewHelperPickerItemBinding;
import databinding.ViewInfoTextRoundedGreyBinding;
import databinding.ViewLbsDetailsBinding;
import databinding.ViewLbsSearchBinding;
import databinding.ViewParallaxSearchBinding;
import databinding.ViewProductPickerItemBinding;
import databinding.ViewPromoMessageBinding;
import databinding.ViewRadioButtonBinding;
import databinding.ViewRadioButtonCurrencySpecBinding;
import databinding.ViewTextInputLayoutBinding;
import databinding.ViewTreeCategoryGroupBinding;

/**
 * Holds no instance fields; every lookup reads the static table filled once in the initializer
 * below, so any instance behaves the same as any other. Keeping this class correct means keeping
 * three things in step: the number a layout gets in the table, the case with that number in the
 * switch method that owns its block of 50, and, for the two array-built layouts, the case in the
 * View[] overload.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
  // Maps layout resource ids to internal ids 1..133
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // The constructor capacity of 133 equals the number of puts here, so the array never has to
    // grow. Numbering starts at 1, not 0, because SparseIntArray.get answers 0 for a missing key
    // and getDataBinder reads 0 as "not in this table". Each number must be unique. If two layouts
    // shared one number, both would reach the same case, and the one whose tag doesn't match that
    // case's string would always throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gpay_settings, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lbs, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_contacts_selector, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_list_selector, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activate_card, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_currency_picker, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_details, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_actionbar, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_animation, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_barcode, 13);
    // Number 14 lands in block (14 - 1) / 50 = 0, so its case sits in internalGetViewDataBinding0.
    // That case builds a class from the o package written by its full name, not an imported class
    // named after the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_button, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_chart_bar_breakdown, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_chart_bar_category, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_chart_bar_overview, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_chart_bar_overview_horizontal, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_chart_bubble, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_chart_line, 20);
    // Numbers 21 and 22 are served by PipeHalfCircleChartBinding and PipeHorizontalChartBinding,
    // imported from the o package. Searching for a class named after either chart layout will not
    // find where they are built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_chart_pipe_half_circle, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_chart_pipe_horizontal, 22);
    // element_ae_exchange_rate (23) and item_exchange_rate (97) are separate entries with separate
    // numbers, cases and binding classes. Changing one leaves the other untouched.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_exchange_rate, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_grid_list, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_group_async_uci, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_group_input_form, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_helper, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_icon_picker, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_image, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_input_account_number, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_input_amount, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_input_checkbox, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_input_date_selector, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_input_item_list_selector, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_input_list_selector, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_input_radios, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_input_switch, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_input_text, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_item_action, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_label, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_label_html, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_label_notification_badge, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_label_timer, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_label_vm, 44);
    // element_ae_list gets 45 and is built by RecyclerBodyBinding, one of the three classes
    // imported from the o package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_list, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_product_state, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_progress_bar_thick, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_progress_bar_thin, 48);
    // Number 49 has the only case built from the common package. The banner variants numbered 50
    // to 54 each have their own entry and case, so changes to this banner don't carry over to
    // them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_promo_banner, 49);
    // Number 50 is the last one in block 0: (50 - 1) / 50 = 0. The next entry, 51, gives 50 / 50 =
    // 1, so it moves to internalGetViewDataBinding1. Renumbering across this boundary means moving
    // the case to the other method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_promo_banner_compact, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_promo_banner_expanded, 51);
    // Number 52, the square banner, is the one case in internalGetViewDataBinding1 that builds a
    // fully qualified class from the o package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_promo_banner_square, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_promo_banner_with_button, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_promo_banner_with_button_footer, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_promo_card, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_promo_message, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_separator, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_simple_list_selector, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_simple_picker, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_sms_receiver, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_split_transaction, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_toolbar, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_tree_picker, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_value_holder, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_view_pager_picker, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_wallet, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_wallet_gpay, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_wallet_status_gpay, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_webview, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_adaptive_element, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_grid_banner, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_header, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_load_more, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_promo_message, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_selectable, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_simple_text, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_swipe_actions, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_transaction, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_transaction_swipe, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_le_unknown, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_menu_bottom, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_bottom_navigation, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_generate_code, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_modal, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_modal_pull_up, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_panel, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_parallax, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adaptive_screen_swipeable_headers, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pin, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_menu, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_transaction_split, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_picker_contact, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_picker_header, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_rate, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_picker, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lbs_details_contact, 99);
    // The block boundary falls between 100 and 101: (100 - 1) / 50 = 1 and (101 - 1) / 50 = 2.
    // Both blocks go to internalGetViewDataBinding1, so this boundary needs no change in the
    // switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lbs_details_working_hours, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lbs_poi, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_details, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_checkbox, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_uci, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_picker_item, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_collapsible_details, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_collapsible_exposed, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_collapsible_payment, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_elevated_footer, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_rounded, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_tabs_boxed, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_tabs_label, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_tabs_label_text, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_card_picker_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_card_picker_item_default, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_card_picker_item_mastercard, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_card_picker_item_promo_card, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_card_picker_item_visa_card, 119);
    // view_chart_bar_category (120) is one of only two layouts with a case in the View[] overload
    // of getDataBinder as well. If its number changes, case 120 in both
    // internalGetViewDataBinding1 and that overload must change with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chart_bar_category, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_generic_picker_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_picker_item, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_helper_picker_item, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_text_rounded_grey, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lbs_details, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lbs_search, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_parallax_search, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_picker_item, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_promo_message, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_button, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_button_currency_spec, 131);
    // view_text_input_layout (132) is the other layout handled by both the single-view and the
    // array overload. Its number appears in three places: this put, case 132 in
    // internalGetViewDataBinding1, and case 132 in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_input_layout, 132);
    // 133 is the highest number, and the capacity and the field comment both assume it. A new
    // entry numbered 151 or above would fall in block (151 - 1) / 50 = 3. getDataBinder has no
    // branch for block 3, so that layout would quietly get null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tree_category_group, 133);
  }

  /**
   * Serves numbers 1 to 50. Each case compares the view's tag with the one string its layout
   * should carry, then builds that layout's binding from the component and the view. A different
   * tag throws IllegalArgumentException naming the layout and quoting the tag received. So a view
   * that doesn't carry the expected tag gets an error, never a binding built for another layout.
   */
  private static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder sends only numbers from block 0 here, and every number from 1 to 50 has a case
    // below, so the fall-through after this switch is not reached with the current table.
    switch(internalId) {
      case 1: {
        // The string literal is on the left of equals, so a tag that is not a String simply
        // compares unequal and leads to the throw. The "_0" suffix is part of the expected string,
        // so a tag naming the same layout with any other suffix is rejected too.
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ActivityContactsBinding(component, view);
        }
        // Throwing here, not returning null, keeps a tag mismatch apart from the null that
        // getDataBinder returns for layouts missing from the table. The message puts the received
        // tag after the layout name, which shows which layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_gpay_settings_0".equals(tag)) {
          return new ActivityGpaySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gpay_settings is invalid. Received: " + tag);
      }
      case 3: {
        // activity_info (3) and fragment_info (91) are different layouts with different tags and
        // classes. A view inflated from one can't pass the other's check, even though both names
        // end in info.
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_lbs_0".equals(tag)) {
          return new ActivityLbsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lbs is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/dialog_action_contacts_selector_0".equals(tag)) {
          return new DialogActionContactsSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_contacts_selector is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/dialog_action_list_selector_0".equals(tag)) {
          return new DialogActionListSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_list_selector is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/dialog_activate_card_0".equals(tag)) {
          return new DialogActivateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activate_card is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/dialog_currency_picker_0".equals(tag)) {
          return new DialogCurrencyPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_currency_picker is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/dialog_product_details_0".equals(tag)) {
          return new DialogProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_details is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/element_ae_actionbar_0".equals(tag)) {
          return new ElementAeActionbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_actionbar is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/element_ae_animation_0".equals(tag)) {
          return new ElementAeAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_animation is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/element_ae_barcode_0".equals(tag)) {
          return new ElementAeBarcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_barcode is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/element_ae_button_0".equals(tag)) {
          // element_ae_button is built by a class named by its full package path, with no import,
          // so a rename or move of that class must be made on this line itself.
          return new o.ButtonPresenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_button is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/element_ae_chart_bar_breakdown_0".equals(tag)) {
          return new ElementAeChartBarBreakdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_chart_bar_breakdown is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/element_ae_chart_bar_category_0".equals(tag)) {
          return new ElementAeChartBarCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_chart_bar_category is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/element_ae_chart_bar_overview_0".equals(tag)) {
          return new ElementAeChartBarOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_chart_bar_overview is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/element_ae_chart_bar_overview_horizontal_0".equals(tag)) {
          return new ElementAeChartBarOverviewHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_chart_bar_overview_horizontal is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/element_ae_chart_bubble_0".equals(tag)) {
          return new ElementAeChartBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_chart_bubble is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/element_ae_chart_line_0".equals(tag)) {
          return new ElementAeChartLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_chart_line is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/element_ae_chart_pipe_half_circle_0".equals(tag)) {
          // Same check as the other cases, but the class comes from the o package through an
          // import at the top, unlike cases 14, 23 and 29, which write the package inline.
          return new PipeHalfCircleChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_chart_pipe_half_circle is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/element_ae_chart_pipe_horizontal_0".equals(tag)) {
          return new PipeHorizontalChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_chart_pipe_horizontal is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/element_ae_exchange_rate_0".equals(tag)) {
          // Built from a fully qualified class. The tag string is fixed to
          // element_ae_exchange_rate, so a view from the item_exchange_rate layout sent with this
          // number would throw.
          return new o.CustomAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_exchange_rate is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/element_ae_grid_list_0".equals(tag)) {
          return new ElementAeGridListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_grid_list is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/element_ae_group_async_uci_0".equals(tag)) {
          return new ElementAeGroupAsyncUciBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_group_async_uci is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/element_ae_group_input_form_0".equals(tag)) {
          return new ElementAeGroupInputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_group_input_form is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/element_ae_helper_0".equals(tag)) {
          return new ElementAeHelperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_helper is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/element_ae_icon_picker_0".equals(tag)) {
          return new ElementAeIconPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_icon_picker is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/element_ae_image_0".equals(tag)) {
          // Cases 14, 23, 29, 38, 39 and 40 in this method all build fully qualified classes from
          // the o package; the rest use the databinding imports, apart from 21, 22 and 45, which
          // import from the o package, and 49, which is fully qualified from the common package.
          return new o.LogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_image is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/element_ae_input_account_number_0".equals(tag)) {
          return new ElementAeInputAccountNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_input_account_number is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/element_ae_input_amount_0".equals(tag)) {
          return new ElementAeInputAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_input_amount is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/element_ae_input_checkbox_0".equals(tag)) {
          return new ElementAeInputCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_input_checkbox is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/element_ae_input_date_selector_0".equals(tag)) {
          return new ElementAeInputDateSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_input_date_selector is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/element_ae_input_item_list_selector_0".equals(tag)) {
          return new ElementAeInputItemListSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_input_item_list_selector is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/element_ae_input_list_selector_0".equals(tag)) {
          return new ElementAeInputListSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_input_list_selector is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/element_ae_input_radios_0".equals(tag)) {
          return new ElementAeInputRadiosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_input_radios is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/element_ae_input_switch_0".equals(tag)) {
          return new ElementAeInputSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_input_switch is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/element_ae_input_text_0".equals(tag)) {
          // element_ae_input_text and element_ae_input_switch (37) are separate layouts. The input
          // element cases from 30 to 38 each compare a whole tag string, so no input layout can
          // stand in for another.
          return new o.AEInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_input_text is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/element_ae_item_action_0".equals(tag)) {
          return new o.AEItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_item_action is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/element_ae_label_0".equals(tag)) {
          // element_ae_label and element_ae_label_html (41) are separate layouts. Because equals
          // compares whole strings, a tag beginning with the shorter name still fails the longer
          // layout's check.
          return new o.LabelElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_label is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/element_ae_label_html_0".equals(tag)) {
          return new ElementAeLabelHtmlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_label_html is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/element_ae_label_notification_badge_0".equals(tag)) {
          return new ElementAeLabelNotificationBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_label_notification_badge is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/element_ae_label_timer_0".equals(tag)) {
          return new ElementAeLabelTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_label_timer is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/element_ae_label_vm_0".equals(tag)) {
          return new ElementAeLabelVmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_label_vm is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/element_ae_list_0".equals(tag)) {
          // The list layout's binding is RecyclerBodyBinding, imported from the o package between
          // the databinding imports.
          return new RecyclerBodyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_list is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/element_ae_product_state_0".equals(tag)) {
          return new ElementAeProductStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_product_state is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/element_ae_progress_bar_thick_0".equals(tag)) {
          return new ElementAeProgressBarThickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_progress_bar_thick is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/element_ae_progress_bar_thin_0".equals(tag)) {
          return new ElementAeProgressBarThinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_progress_bar_thin is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/element_ae_promo_banner_0".equals(tag)) {
          // The single case built from the common package; its class name is written in full here,
          // not imported.
          return new common.PromoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_promo_banner is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/element_ae_promo_banner_compact_0".equals(tag)) {
          // Last case of block 0. A number that lands in this method without a case falls out of
          // the switch to the null return below.
          return new ElementAePromoBannerCompactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_promo_banner_compact is invalid. Received: " + tag);
      }
    }
    // Reached only for a number this switch has no case for. The null then passes unchanged out of
    // getDataBinder, which the caller can't tell apart from a layout missing from the table.
    return null;
  }

  /**
   * Serves numbers 51 to 133, that is blocks 1 and 2, with the same check-then-build pattern as
   * internalGetViewDataBinding0. The cases for 120 and 132 wrap the view in a new one-element
   * array because those two binding classes are built from a View array, here and in the array
   * overload.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers from 101 up also arrive here, because getDataBinder maps both block 1 (51 to 100)
    // and block 2 (101 to 150) to this method.
    switch(internalId) {
      case 51: {
        if ("layout/element_ae_promo_banner_expanded_0".equals(tag)) {
          return new ElementAePromoBannerExpandedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_promo_banner_expanded is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/element_ae_promo_banner_square_0".equals(tag)) {
          // The square banner's binding is a fully qualified class from the o package; its
          // neighbours 51 and 53 use imported databinding classes.
          return new o.SquareBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_promo_banner_square is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/element_ae_promo_banner_with_button_0".equals(tag)) {
          return new ElementAePromoBannerWithButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_promo_banner_with_button is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/element_ae_promo_banner_with_button_footer_0".equals(tag)) {
          // element_ae_promo_banner_with_button (53) and the footer variant (54) have tags that
          // share a long prefix. The comparison is exact, so neither can be mistaken for the
          // other.
          return new ElementAePromoBannerWithButtonFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_promo_banner_with_button_footer is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/element_ae_promo_card_0".equals(tag)) {
          return new ElementAePromoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_promo_card is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/element_ae_promo_message_0".equals(tag)) {
          return new ElementAePromoMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_promo_message is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/element_ae_separator_0".equals(tag)) {
          return new ElementAeSeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_separator is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/element_ae_simple_list_selector_0".equals(tag)) {
          return new ElementAeSimpleListSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_simple_list_selector is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/element_ae_simple_picker_0".equals(tag)) {
          return new ElementAeSimplePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_simple_picker is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/element_ae_sms_receiver_0".equals(tag)) {
          return new ElementAeSmsReceiverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_sms_receiver is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/element_ae_split_transaction_0".equals(tag)) {
          return new ElementAeSplitTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_split_transaction is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/element_ae_toolbar_0".equals(tag)) {
          return new ElementAeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_toolbar is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/element_ae_tree_picker_0".equals(tag)) {
          return new ElementAeTreePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_tree_picker is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/element_ae_value_holder_0".equals(tag)) {
          return new ElementAeValueHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_value_holder is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/element_ae_view_pager_picker_0".equals(tag)) {
          return new ElementAeViewPagerPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_view_pager_picker is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/element_ae_wallet_0".equals(tag)) {
          return new ElementAeWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_wallet is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/element_ae_wallet_gpay_0".equals(tag)) {
          // The three wallet layouts (66 to 68) have three separate classes and three tags that
          // differ only in their middle part. A view tagged for one wallet layout throws if sent
          // with another wallet number.
          return new ElementAeWalletGpayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_wallet_gpay is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/element_ae_wallet_status_gpay_0".equals(tag)) {
          return new ElementAeWalletStatusGpayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_wallet_status_gpay is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/element_ae_webview_0".equals(tag)) {
          return new ElementAeWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_ae_webview is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/element_le_adaptive_element_0".equals(tag)) {
          return new ElementLeAdaptiveElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_adaptive_element is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/element_le_grid_banner_0".equals(tag)) {
          return new ElementLeGridBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_grid_banner is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/element_le_header_0".equals(tag)) {
          return new ElementLeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_header is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/element_le_load_more_0".equals(tag)) {
          return new ElementLeLoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_load_more is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/element_le_promo_message_0".equals(tag)) {
          return new ElementLePromoMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_promo_message is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/element_le_selectable_0".equals(tag)) {
          return new ElementLeSelectableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_selectable is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/element_le_simple_text_0".equals(tag)) {
          return new ElementLeSimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_simple_text is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/element_le_swipe_actions_0".equals(tag)) {
          return new ElementLeSwipeActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_swipe_actions is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/element_le_transaction_0".equals(tag)) {
          return new ElementLeTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_transaction is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/element_le_transaction_swipe_0".equals(tag)) {
          return new ElementLeTransactionSwipeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_transaction_swipe is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/element_le_unknown_0".equals(tag)) {
          // Even element_le_unknown has a fixed tag and throws on a mismatch. No case here accepts
          // a view regardless of its tag.
          return new ElementLeUnknownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for element_le_unknown is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_action_menu_bottom_0".equals(tag)) {
          // Fragment and activity layouts go through the same check as list items. The tag read is
          // the one on the view passed to getDataBinder, so the caller must pass the view that
          // carries the layout's tag.
          return new FragmentActionMenuBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_menu_bottom is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_adaptive_screen_bottom_navigation_0".equals(tag)) {
          return new FragmentAdaptiveScreenBottomNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adaptive_screen_bottom_navigation is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_adaptive_screen_generate_code_0".equals(tag)) {
          return new FragmentAdaptiveScreenGenerateCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adaptive_screen_generate_code is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_adaptive_screen_modal_0".equals(tag)) {
          return new FragmentAdaptiveScreenModalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adaptive_screen_modal is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_adaptive_screen_modal_pull_up_0".equals(tag)) {
          return new FragmentAdaptiveScreenModalPullUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adaptive_screen_modal_pull_up is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_adaptive_screen_panel_0".equals(tag)) {
          return new FragmentAdaptiveScreenPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adaptive_screen_panel is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_adaptive_screen_parallax_0".equals(tag)) {
          return new FragmentAdaptiveScreenParallaxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adaptive_screen_parallax is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_adaptive_screen_swipeable_headers_0".equals(tag)) {
          return new FragmentAdaptiveScreenSwipeableHeadersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adaptive_screen_swipeable_headers is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_base_0".equals(tag)) {
          // fragment_base (89) is matched exactly like the screen fragments 82 to 88. Nothing here
          // shares code between them; each builds its own binding class.
          return new FragmentBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_view_pin_0".equals(tag)) {
          return new FragmentViewPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pin is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/item_action_menu_0".equals(tag)) {
          return new ItemActionMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_menu is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_add_transaction_split_0".equals(tag)) {
          return new ItemAddTransactionSplitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_transaction_split is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_contact_picker_contact_0".equals(tag)) {
          return new ItemContactPickerContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_picker_contact is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_contact_picker_header_0".equals(tag)) {
          return new ItemContactPickerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_picker_header is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_exchange_rate_0".equals(tag)) {
          return new ItemExchangeRateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_rate is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_icon_picker_0".equals(tag)) {
          return new ItemIconPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_picker is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_lbs_details_contact_0".equals(tag)) {
          return new ItemLbsDetailsContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lbs_details_contact is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/item_lbs_details_working_hours_0".equals(tag)) {
          // 100 is the last number of block 1 and 101 the first of block 2. Both reach this
          // switch, so nothing in this method marks the boundary.
          return new ItemLbsDetailsWorkingHoursBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lbs_details_working_hours is invalid. Received: " + tag);
      }
      case 101: {
        if ("layout/item_lbs_poi_0".equals(tag)) {
          return new ItemLbsPoiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lbs_poi is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_product_details_0".equals(tag)) {
          return new ItemProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_details is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_type_0".equals(tag)) {
          return new ItemTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_type_checkbox_0".equals(tag)) {
          return new ItemTypeCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_checkbox is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/progress_dialog_uci_0".equals(tag)) {
          // progress_dialog_uci (105) is handled like any other layout. A view without a tag is
          // stopped in getDataBinder before this method is called.
          return new ProgressDialogUciBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog_uci is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/view_account_picker_item_0".equals(tag)) {
          return new ViewAccountPickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_picker_item is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/view_adaptive_group_collapsible_details_0".equals(tag)) {
          return new ViewAdaptiveGroupCollapsibleDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_details is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/view_adaptive_group_collapsible_exposed_0".equals(tag)) {
          return new ViewAdaptiveGroupCollapsibleExposedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_exposed is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/view_adaptive_group_collapsible_payment_0".equals(tag)) {
          return new ViewAdaptiveGroupCollapsiblePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_payment is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/view_adaptive_group_elevated_footer_0".equals(tag)) {
          return new ViewAdaptiveGroupElevatedFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adaptive_group_elevated_footer is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/view_adaptive_group_rounded_0".equals(tag)) {
          return new ViewAdaptiveGroupRoundedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adaptive_group_rounded is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/view_adaptive_group_tabs_boxed_0".equals(tag)) {
          return new ViewAdaptiveGroupTabsBoxedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_boxed is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/view_adaptive_group_tabs_label_0".equals(tag)) {
          return new ViewAdaptiveGroupTabsLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_label is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/view_adaptive_group_tabs_label_text_0".equals(tag)) {
          return new ViewAdaptiveGroupTabsLabelTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_label_text is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/view_bank_card_picker_item_0".equals(tag)) {
          // Cases 115 to 119 are five card picker layouts with one class each. The plain
          // view_bank_card_picker_item tag at 115 matches none of the suffixed variants, because
          // equals compares the whole string.
          return new ViewBankCardPickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bank_card_picker_item is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/view_bank_card_picker_item_default_0".equals(tag)) {
          return new ViewBankCardPickerItemDefaultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bank_card_picker_item_default is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/view_bank_card_picker_item_mastercard_0".equals(tag)) {
          return new ViewBankCardPickerItemMastercardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bank_card_picker_item_mastercard is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/view_bank_card_picker_item_promo_card_0".equals(tag)) {
          return new ViewBankCardPickerItemPromoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bank_card_picker_item_promo_card is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/view_bank_card_picker_item_visa_card_0".equals(tag)) {
          return new ViewBankCardPickerItemVisaCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bank_card_picker_item_visa_card is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/view_chart_bar_category_0".equals(tag)) {
          // The single view is wrapped in a new one-element array for
          // ViewChartBarCategoryBinding's View[] constructor. The array overload of getDataBinder
          // builds the same class from the caller's own array.
          return new ViewChartBarCategoryBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_chart_bar_category is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/view_header_generic_picker_item_0".equals(tag)) {
          return new ViewHeaderGenericPickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_generic_picker_item is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/view_header_picker_item_0".equals(tag)) {
          // view_header_generic_picker_item (121) and view_header_picker_item (122) are separate
          // layouts. A view tagged for one throws if sent with the other's number.
          return new ViewHeaderPickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_picker_item is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/view_helper_picker_item_0".equals(tag)) {
          return new ViewHelperPickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_helper_picker_item is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/view_info_text_rounded_grey_0".equals(tag)) {
          return new ViewInfoTextRoundedGreyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_info_text_rounded_grey is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/view_lbs_details_0".equals(tag)) {
          return new ViewLbsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lbs_details is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/view_lbs_search_0".equals(tag)) {
          return new ViewLbsSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lbs_search is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/view_parallax_search_0".equals(tag)) {
          return new ViewParallaxSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_parallax_search is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/view_product_picker_item_0".equals(tag)) {
          return new ViewProductPickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_picker_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/view_promo_message_0".equals(tag)) {
          return new ViewPromoMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_promo_message is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/view_radio_button_0".equals(tag)) {
          return new ViewRadioButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_button is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/view_radio_button_currency_spec_0".equals(tag)) {
          // As with case 130, the tag must match exactly. A view tagged for view_radio_button sent
          // with this layout's number throws, though the names share a prefix.
          return new ViewRadioButtonCurrencySpecBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_button_currency_spec is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/view_text_input_layout_0".equals(tag)) {
          // Same one-element array wrapping as case 120. Here the array holds only the view passed
          // in, while the array overload passes every view it was given.
          return new ViewTextInputLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_text_input_layout is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/view_tree_category_group_0".equals(tag)) {
          // Last case. 133 gives (133 - 1) / 50 = 2, which getDataBinder routes here together with
          // block 1.
          return new ViewTreeCategoryGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tree_category_group is invalid. Received: " + tag);
      }
    }
    // With the table as filled, each number from 51 to 133 has a case, so this null is reached
    // only if a number enters the table without a case here.
    return null;
  }

  /**
   * Entry point for layouts with a single root view. It looks up the internal number, requires a
   * tag on the view, and dispatches by block of 50. Example: a layoutId mapped to 97 gives (97 -
   * 1) / 50 = 1, so internalGetViewDataBinding1 returns an ItemExchangeRateBinding if the tag
   * equals the item_exchange_rate string, and throws otherwise.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table gives 0, so the test below fails and the method returns
    // null without touching the view. That null is the signal that this mapper doesn't know the
    // layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only once the layout is known to the table. A null tag then raises
      // RuntimeException for any known layout before any switch method runs, while an unknown
      // layout returns null even if its view has no tag.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in blocks of 50
      switch((internalId - 1) / 50) {
        // Block 0 holds numbers 1 to 50: 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Blocks 1 and 2 share one method: 51 gives 50 / 50 = 1 and 133 gives 132 / 50 = 2. A
        // block of 3 or more has no case and falls through to the null return.
        case 1:
        case 2: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Null here means the layout is not in this table, or its number falls in a block with no
    // branch. A wrong or missing tag never ends here; both of those throw.
    return null;
  }

  /**
   * Entry point for bindings built from several root views. Only numbers 120 and 132 are handled;
   * any other known layout returns null here even though the single-view overload would build it.
   * The tag of views[0] is the only one checked; the other views go to the constructor as they
   * are.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is read only
    // when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: a layout missing from the table gives 0 and leads
    // to null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is compared, so the order of views matters. The view carrying
      // the layout's tag must come first; a tagless first view throws even if a later view has the
      // right tag.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
        // This switch tests the number directly instead of dividing it into blocks of 50, since
        // only two numbers are accepted.
        switch(internalId) {
          case 120: {
            if ("layout/view_chart_bar_category_0".equals(tag)) {
              // The caller's array itself is passed to the constructor, unlike case 120 in
              // internalGetViewDataBinding1, which builds a one-element array around a single
              // view.
              return new ViewChartBarCategoryBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_chart_bar_category is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/view_text_input_layout_0".equals(tag)) {
              // Same rules as case 120: an exact tag match on the first view, otherwise
              // IllegalArgumentException quoting the tag received.
              return new ViewTextInputLayoutBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_text_input_layout is invalid. Received: " + tag);
          }
        }
    }
    // Reached for layouts missing from the table and for known layouts other than the two with
    // View[] cases.
    return null;
  }

  /**
   * Builds a new list on each call holding two further mappers: the library's base adapters mapper
   * and the DataBinderMapperImpl in the ae.core package. Neither getDataBinder overload here calls
   * them. They are only handed back, so the data binding runtime can consult them for layouts this
   * class returns null for.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A fresh instance of each mapper is created on every call; this class keeps no reference to
    // the list or to the mappers it returns.
    result.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
    return result;
  }
}
