/*
 * Resolves a layout resource id and its inflated root view to a data-binding object for this
 * module's layouts. A static SparseIntArray turns the resource id into a small internal id.
 * getDataBinder then switches on that id, checks that the root view's tag names the expected
 * layout, and constructs the matching binding class. A resource id the table does not hold gives
 * null, which tells the caller this mapper does not know that layout. collectDependencies names
 * the androidx base-adapters mapper. The view-array overload serves only the layout whose root is
 * split over several sibling views.
 */
package hr.telleza.android.ae.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ElementAeGroupAsyncBinding;
import databinding.ElementAeInputDateSelectorBinding;
import databinding.MuciItemWebViewBinding;
import databinding.ElementAeGridListBinding;
import databinding.ViewChartBarCategoryBinding;
import o.ChartBarCategoryBinding;
import databinding.ViewAdaptiveGroupCollapsiblePaymentBinding;
import databinding.ViewAdaptiveGroupCollapsibleExposedBinding;
import databinding.ElementLeUnknownBinding;
import databinding.ItemRecyclerContentBinding;
import databinding.ElementAeGroupAsyncUciBinding;
import databinding.ViewAdaptiveGroupRoundedBinding;
import databinding.ElementAePromoBannerExpandedBinding;
import databinding.ItemExchangeRateBinding;
import databinding.ElementAeLabelTimerBinding;
import shared.AccountPickerBinding;
import shared.AccountItemBinding;
import databinding.AePickerBankCardBinding;
import common.ProductPickerBinding;
import common.ProductPageBinding;
import o.PickerLayoutBinding;
import databinding.ElementAeBarcodeBinding;
import databinding.ElementAePromoCardBinding;
import databinding.ElementAeValueHolderBinding;
import databinding.ProgressBarThickBinding;
import databinding.ProgressBarBinding;
import databinding.ElementAeGroupInputFormBinding;
import databinding.ElementAeGroupHorizontalBinding;
import databinding.ElementAeGroupVerticalBinding;
import databinding.ElementAeUnknownVmBinding;

/**
 * Maps this module's layout resource ids to their binding classes. The internal ids must
 * stay unique, positive and equal to the case labels below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Declaration order has no meaning: this first constant is 260, and the smallest, 1, comes much
   * later. Each value is used twice, once as the value of a put in the static block and once as a
   * case label in getDataBinder. Two constants with the same value fail to compile when both are
   * case labels of the one switch. LAYOUT_CHILDVIEW has no case, so a clash with it would compile,
   * and child_view views reaching the single-view switch would then land in the other layout's
   * case and throw.
   */
  private static final int LAYOUT_ELEMENTAESPLITTRANSACTION = 260;

  /**
   * Ids 260 to 262 form one block. Gaps between blocks, such as 263 to 269, cost nothing, because
   * the values serve only as map values and case labels, never as array indices or loop bounds.
   */
  private static final int LAYOUT_TSVACEXPANDABLESPLITITEM = 261;

  /**
   * Its case names databinding.ElementAeInputAmountBinding with the full package, which needs no
   * import line. Classes listed in the imports at the top, such as ProgressBarBinding, are named
   * bare. Either way the switch only needs a constructor taking a DataBindingComponent and a View.
   */
  private static final int LAYOUT_ELEMENTAEINPUTAMOUNT = 262;

  /**
   * Worked trace: getDataBinder with R.layout.list_action looks up 1300 and enters the
   * LAYOUT_LISTACTION case. That case returns a new o.ListActionBinding only when the root view's
   * tag equals "layout/list_action_0", and throws IllegalArgumentException for any other non-null
   * tag.
   */
  private static final int LAYOUT_LISTACTION = 1300;

  /**
   * Values in the thousands cost no more than small ones, because they are stored as plain ints
   * beside their keys. SparseIntArray keeps its keys, the resource ids, in a sorted array and
   * finds one by binary search. Lookup time therefore grows with the number of entries, not with
   * the size of any id value.
   */
  private static final int LAYOUT_PINSETTINGS = 1301;

  private static final int LAYOUT_HEADERLAYOUT = 1302;

  private static final int LAYOUT_FRAGMENTPINVERIFICATION = 1303;

  /**
   * fragment_pin (1304), fragment_pin_verification (1303), pin_settings (1301),
   * pin_digits_settings (1106), pin_setup (341) and pin_input (355) are six separate layouts, each
   * with its own tag. A root inflated from one of them but passed with another's layout id reaches
   * the wrong case and throws IllegalArgumentException.
   */
  private static final int LAYOUT_FRAGMENTPIN = 1304;

  private static final int LAYOUT_QRSCREEN = 1305;

  private static final int LAYOUT_TREEGROUPROW = 1306;

  /**
   * Ids 180 to 184 are declared in descending order, and other blocks are scattered out of numeric
   * order too. A new id therefore has to be checked against every constant in the class, not just
   * its neighbours in the listing.
   */
  private static final int LAYOUT_ELEMENTAECHARTBUBBLE = 184;

  private static final int LAYOUT_ELEMENTAECHARTBAROVERVIEWHORIZONTAL = 183;

  private static final int LAYOUT_ELEMENTAECHARTBAROVERVIEW = 182;

  private static final int LAYOUT_ELEMENTAECHARTPIPEHORIZONTAL = 181;

  private static final int LAYOUT_ELEMENTAECHARTPIPEHALFCIRCLE = 180;

  /**
   * Ids 1 to 28 run without a gap, and the low range continues further down with 29, 30, 31 and
   * 32. That spreads the low values over two places in the listing.
   */
  private static final int LAYOUT_ELEMENTAEGROUPASYNC = 1;

  private static final int LAYOUT_ELEMENTAEGROUPHORIZONTAL = 2;

  private static final int LAYOUT_ELEMENTAEGROUPVERTICAL = 3;

  private static final int LAYOUT_ELEMENTAEUNKNOWNVM = 4;

  private static final int LAYOUT_VIEWADAPTIVEBROADCASTRECEIVER = 5;

  private static final int LAYOUT_VIEWADAPTIVEGROUPASYNC = 6;

  private static final int LAYOUT_VIEWADAPTIVEGROUPCONSTRAINT = 7;

  private static final int LAYOUT_VIEWADAPTIVEGROUPHORIZONTAL = 8;

  private static final int LAYOUT_VIEWADAPTIVEGROUPVALIDATOR = 9;

  private static final int LAYOUT_VIEWADAPTIVEGROUPVERTICAL = 10;

  private static final int LAYOUT_VIEWADAPTIVEUNKNOWN = 11;

  /**
   * element_ae_label_html (12) and element_ae_label (13) are adjacent ids for different layouts.
   * Their cases are adjacent in the switch as well, one building app.HtmlLabelBindingImpl and the
   * other o.LabelElementBindingImpl.
   */
  private static final int LAYOUT_ELEMENTAELABELHTML = 12;

  private static final int LAYOUT_ELEMENTAELABEL = 13;

  private static final int LAYOUT_ELEMENTAEINPUTTEXT = 14;

  private static final int LAYOUT_ELEMENTAEITEMACTION = 15;

  private static final int LAYOUT_ELEMENTAEGROUPINPUTFORM = 16;

  private static final int LAYOUT_ELEMENTAEBUTTON = 17;

  private static final int LAYOUT_ELEMENTAEPROMOBANNER = 18;

  private static final int LAYOUT_ELEMENTAESEPARATOR = 19;

  private static final int LAYOUT_ELEMENTAEIMAGE = 20;

  private static final int LAYOUT_ELEMENTAEPROMOCARD = 21;

  /**
   * Worked trace: getDataBinder with R.layout.progress_bar and a root tagged
   * "layout/progress_bar_0" gets 22 from the lookup. It passes the positive-id and null-tag checks
   * and returns a new ProgressBarBinding. The same call with the tag "layout/progress_bar_1"
   * throws IllegalArgumentException, because the case compares the whole string.
   */
  private static final int LAYOUT_PROGRESSBAR = 22;

  private static final int LAYOUT_PROGRESSBARTHICK = 23;

  private static final int LAYOUT_ELEMENTAEPROMOBANNERSQUARE = 24;

  private static final int LAYOUT_VIEWADAPTIVEGROUPROUNDED = 25;

  private static final int LAYOUT_ITEMADAPTIVEINPUTCHECKBOX = 26;

  private static final int LAYOUT_ELEMENTAEVALUEHOLDER = 27;

  /**
   * 28 ends the unbroken run that starts at 1. element_ae_group_async_uci and
   * element_ae_group_async (1) differ only by the _uci suffix. Each case compares the full tag
   * with equals, so a tag from either layout is rejected by the other's case.
   */
  private static final int LAYOUT_ELEMENTAEGROUPASYNCUCI = 28;

  /**
   * The jump from 28 to 40 leaves 33 to 39 unused. No code reads these values as a range or counts
   * them, so the gap needs no filling.
   */
  private static final int LAYOUT_ELEMENTAEPROMOBANNEREXPANDED = 40;

  private static final int LAYOUT_ELEMENTAEEXCHANGERATE = 41;

  private static final int LAYOUT_ITEMEXCHANGERATE = 42;

  private static final int LAYOUT_ELEMENTAELABELNOTIFICATIONBADGE = 43;

  private static final int LAYOUT_ELEMENTAELABELTIMER = 44;

  /**
   * Ids 120 to 126 cover the picker layouts. Their binding classes come from four packages,
   * shared, databinding, common and o, all through the imports at the top, so moving one of those
   * classes means changing its import line.
   */
  private static final int LAYOUT_AEPICKERACCOUNTLAYOUTCONTENTS = 120;

  private static final int LAYOUT_AEPICKERACCOUNTITEM = 121;

  private static final int LAYOUT_AEPICKERBANKCARD = 122;

  private static final int LAYOUT_AEPRODUCTPICKER = 123;

  private static final int LAYOUT_AEPRODUCTPAGE = 124;

  private static final int LAYOUT_PICKERLAYOUT = 125;

  private static final int LAYOUT_PICKERITEMLAYOUT = 126;

  /**
   * Declared after the 120 block although its value is 45, this constant closes the 40 to 45 run.
   * Listing order and value order differ throughout the class.
   */
  private static final int LAYOUT_ELEMENTAEBARCODE = 45;

  /**
   * Together with 30, 31 and 32 further down, this fills every value from 1 to 32. A new low id
   * would therefore start at 33.
   */
  private static final int LAYOUT_VIEWADAPTIVEGROUPELEVATEDFOOTER = 29;

  /**
   * 60 to 62 form their own block. element_le_unknown takes 61, and its binding comes from the
   * databinding import list.
   */
  private static final int LAYOUT_ITEMRECYCLERCONTENT = 60;

  private static final int LAYOUT_ELEMENTLEUNKNOWN = 61;

  private static final int LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEDETAILS = 30;

  private static final int LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEPAYMENT = 31;

  private static final int LAYOUT_ELEMENTAEGRIDLIST = 62;

  /**
   * Two chart-bar layouts share the 80 block. The element version builds the imported
   * o.ChartBarCategoryBinding and the view version the imported
   * databinding.ViewChartBarCategoryBinding, so the same words in a layout name do not mean the
   * same binding class.
   */
  private static final int LAYOUT_ELEMENTAECHARTBARCATEGORY = 80;

  private static final int LAYOUT_VIEWCHARTBARCATEGORY = 81;

  private static final int LAYOUT_ELEMENTAEINPUTRADIOS = 32;

  /**
   * The 200 to 208 block is interrupted in the listing by 270 and 271. Values 209 to 219 are still
   * free.
   */
  private static final int LAYOUT_PRODUCTSTATE = 200;

  private static final int LAYOUT_ELEMENTAEPROMOBANNERCOMPACT = 201;

  private static final int LAYOUT_ELEMENTACTIONBAR = 202;

  private static final int LAYOUT_ELEMENTAETOOLBAR = 270;

  private static final int LAYOUT_ADAPTIVELAYOUTANIMATION = 271;

  private static final int LAYOUT_ELEMENTAEHELPER = 203;

  private static final int LAYOUT_ITEMAEHELPERPAGE = 204;

  private static final int LAYOUT_ELEMENTSMS = 205;

  private static final int LAYOUT_PROMOMESSAGE = 206;

  private static final int LAYOUT_PROMOBANNERWITHBUTTON = 207;

  private static final int LAYOUT_PROMOBUTTONSQUAREROW = 208;

  /**
   * 160 to 162 cover data_value_input_switch, element_ae_input_date_selector and
   * muci_item_web_view. The last two bindings are imported, while the first is named in its case
   * with its app package.
   */
  private static final int LAYOUT_DATAVALUEINPUTSWITCH = 160;

  private static final int LAYOUT_ELEMENTAEINPUTDATESELECTOR = 161;

  private static final int LAYOUT_MUCIITEMWEBVIEW = 162;

  /**
   * A single-entry block. A layout can take any unused positive value; nothing requires its id to
   * have neighbours.
   */
  private static final int LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEEXPOSED = 220;

  /**
   * Ids 140 to 146 cover the icon picker, the tree picker and the list selectors.
   * element_ae_icon_picker builds o.PickerBinding, and the cases for 141 to 146 build classes
   * named in full from the databinding package.
   */
  private static final int LAYOUT_ELEMENTAEICONPICKER = 140;

  private static final int LAYOUT_ITEMICONPICKER = 141;

  private static final int LAYOUT_ELEMENTAETREEPICKER = 142;

  private static final int LAYOUT_VIEWTREECATEGORYGROUP = 143;

  private static final int LAYOUT_ELEMENTAEINPUTITEMLISTSELECTOR = 144;

  private static final int LAYOUT_ELEMENTAEINPUTLISTSELECTOR = 145;

  private static final int LAYOUT_ADAPTIVELAYOUTLABEL = 146;

  private static final int LAYOUT_ELEMENTAESIMPLELISTSELECTOR = 240;

  /**
   * 300 to 302 sit directly below the run that starts at 303. Together they leave no free value
   * from 300 to 356, so any value reused in that stretch clashes with an existing layout.
   */
  private static final int LAYOUT_ELEMENTAEWALLETGPAY = 300;

  private static final int LAYOUT_VIEWSTATUSGOOGLEPAY = 301;

  private static final int LAYOUT_AEGROUPSEGMENTEDSCAN = 302;

  /**
   * element_ae_chart_line (250) and element_ae_chart_bar_breakdown (251) both build classes from
   * the o package. They are not placed next to the 180 to 184 chart block, and their ids do not
   * need to be.
   */
  private static final int LAYOUT_ELEMENTAECHARTLINE = 250;

  private static final int LAYOUT_ELEMENTAECHARTBARBREAKDOWN = 251;

  private static final int LAYOUT_ELEMENTAELIST = 280;

  private static final int LAYOUT_VIEWSEARCHFILTER = 281;

  /**
   * Ids 290 to 293 cover the tab groups and the reorderable list. The three tab layouts build
   * classes from the common package, and the list builds its class from the o package.
   */
  private static final int LAYOUT_ELEMENTGROUPTABS = 290;

  private static final int LAYOUT_ELEMENTGROUPTABSCOMFORTABLE = 291;

  private static final int LAYOUT_VIEWADAPTIVEGROUPTABSLABELTEXT = 292;

  private static final int LAYOUT_ELEMENTAEREORDERABLELIST = 293;

  /**
   * Start of the longest run, 303 to 356. It is interrupted in the listing by the 1101 to 1107
   * block and ends with child_view at 356.
   */
  private static final int LAYOUT_HEADERTEXT = 303;

  private static final int LAYOUT_LISTSCREEN = 304;

  private static final int LAYOUT_SIMPLEITEM = 305;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 306;

  private static final int LAYOUT_ITEMSCREENICON = 307;

  private static final int LAYOUT_ITEMSCREENDETAIL = 308;

  private static final int LAYOUT_ITEMSCREENACTION = 309;

  private static final int LAYOUT_ITEMCLICKABLEINFO = 310;

  private static final int LAYOUT_DIALOGINFO = 311;

  /**
   * The five bank-card picker layouts use 312, 324, 325, 326 and 333, each with its own tag and
   * binding class. Their ids need not be adjacent, only distinct.
   */
  private static final int LAYOUT_VIEWBANKCARDPICKERITEMMASTERCARD = 312;

  private static final int LAYOUT_FILESCOUNT = 313;

  private static final int LAYOUT_CONTENTFRAME = 314;

  private static final int LAYOUT_INPUTTEXTROW = 315;

  private static final int LAYOUT_LABELTEXT = 316;

  private static final int LAYOUT_ACTIONDIALOG = 317;

  private static final int LAYOUT_DIVIDEROPTION = 318;

  private static final int LAYOUT_ROOTLAYOUT = 319;

  private static final int LAYOUT_ITEMCOUNTRY = 320;

  /**
   * Ids 1101 to 1107 are declared in descending order in the middle of the 300 run. Only the value
   * decides which case runs, so this placement has no effect on lookups or on the switch.
   */
  private static final int LAYOUT_INPUT = 1107;

  private static final int LAYOUT_PINDIGITSSETTINGS = 1106;

  private static final int LAYOUT_FRAGMENTENTERNEWCONTACTDATA = 1105;

  private static final int LAYOUT_REPORTCARD = 1104;

  private static final int LAYOUT_THREEDOTS = 1103;

  private static final int LAYOUT_SESSIONLIST = 1102;

  private static final int LAYOUT_SESSIONITEM = 1101;

  /**
   * The 300 run resumes here at 321, after the 1101 to 1107 block. Read in listing order the
   * values jump from 320 to 1107 and back, but the run itself has no missing number.
   */
  private static final int LAYOUT_ITEMOPTION = 321;

  private static final int LAYOUT_TITLESUBTITLE = 322;

  private static final int LAYOUT_EMPTYSEARCH = 323;

  private static final int LAYOUT_VIEWBANKCARDPICKERITEMVISACARD = 324;

  private static final int LAYOUT_VIEWBANKCARDPICKERITEMDEFAULT = 325;

  private static final int LAYOUT_VIEWBANKCARDPICKERITEMPROMOCARD = 326;

  private static final int LAYOUT_LISTITEM = 327;

  private static final int LAYOUT_ROWITEM = 328;

  private static final int LAYOUT_ITEMINFO = 329;

  private static final int LAYOUT_OPTIONSSCREEN = 330;

  private static final int LAYOUT_TOOLBARFRAME = 331;

  private static final int LAYOUT_SEARCHBAR = 332;

  private static final int LAYOUT_VIEWBANKCARDPICKERITEM = 333;

  private static final int LAYOUT_ACTIVITYSECURITYPINRESET = 334;

  private static final int LAYOUT_BINARYIMAGE = 335;

  private static final int LAYOUT_INPUTROW = 336;

  private static final int LAYOUT_SETTINGSROW = 337;

  private static final int LAYOUT_ROWCLICKABLE = 338;

  private static final int LAYOUT_OPTIONSLAYOUT = 339;

  private static final int LAYOUT_CHECKABLEROW = 340;

  private static final int LAYOUT_PINSETUP = 341;

  private static final int LAYOUT_SWITCHITEM = 342;

  private static final int LAYOUT_LOGINFORM = 343;

  private static final int LAYOUT_OPTIONITEM = 344;

  private static final int LAYOUT_VIEWSEGMENTEDSCAN = 345;

  private static final int LAYOUT_ITEMCOLOR = 346;

  private static final int LAYOUT_INFOHEADER = 347;

  private static final int LAYOUT_RECOGNIZERCARD = 348;

  private static final int LAYOUT_REFERENCECARD = 349;

  private static final int LAYOUT_REFERENCEDETAILS = 350;

  private static final int LAYOUT_MODALSCREEN = 351;

  private static final int LAYOUT_ITEMINFOCONTENT = 352;

  private static final int LAYOUT_PINNEDLAYOUT = 353;

  private static final int LAYOUT_IMAGEREVIEW = 354;

  private static final int LAYOUT_PININPUT = 355;

  /**
   * child_view is the only id the View[] overload compares against. The single-view switch has no
   * case for it. A call of that overload with R.layout.child_view and a tagged root passes the tag
   * check, matches no case and returns null.
   */
  private static final int LAYOUT_CHILDVIEW = 356;

  /**
   * 381 to 383 stand apart from the 390 to 399 block. 357 to 380 and 384 to 389 are still free.
   */
  private static final int LAYOUT_SMSCODELAYOUT = 381;

  private static final int LAYOUT_STATUSLAYOUT = 382;

  private static final int LAYOUT_INPUTDATESELECTOR = 383;

  private static final int LAYOUT_PROMOMESSAGESTATE = 399;

  private static final int LAYOUT_PROMOBANNEREXPANDEDSTATE = 398;

  private static final int LAYOUT_TEXTROW = 397;

  private static final int LAYOUT_INPUTTEXTFIELD = 396;

  private static final int LAYOUT_ITEMACTIONROW = 395;

  private static final int LAYOUT_SCANSCREEN = 394;

  private static final int LAYOUT_ONBOARDINGTEXT = 393;

  private static final int LAYOUT_PROMOBANNERSTATE = 392;

  private static final int LAYOUT_IMAGEFRAME = 391;

  private static final int LAYOUT_LABELSTATE = 390;
  /**
   * 501 to 510 and 601 to 611 are two further blocks. Both lie above 399, so they cannot collide
   * with any id of the 300 range.
   */
  private static final int LAYOUT_SPLITCATEGORYITEM = 501;

  private static final int LAYOUT_PROMOCARD = 502;

  private static final int LAYOUT_PROMOBANNERSQUARE = 503;

  private static final int LAYOUT_PROMOBANNERCOMPACT = 504;

  private static final int LAYOUT_ITEMSCHEDULERESULTICONS = 505;

  private static final int LAYOUT_BADGEITEM = 506;

  private static final int LAYOUT_CARDITEM = 507;

  private static final int LAYOUT_ACTIONSCARD = 508;

  private static final int LAYOUT_LISTITEMCOLORCHIP = 509;

  private static final int LAYOUT_MCBPJOURNEYFLOWINCLUSIVEGATEWAYITEM = 510;

  /**
   * The cases for 601 to 611 open the switch, running from 611 down to 601. Their position still
   * has no effect on which case runs for a given id.
   */
  private static final int LAYOUT_FRAGMENTCONTACTDATA = 601;

  private static final int LAYOUT_ITEMORDERHEADER = 602;

  private static final int LAYOUT_ITEMORDERDESCRIPTION = 603;

  private static final int LAYOUT_ITEMORDERDETAILINFO = 604;

  private static final int LAYOUT_ITEMCONTACTPICKERCONTACT = 605;

  private static final int LAYOUT_INPUTCONTAINERROW = 606;

  private static final int LAYOUT_FRAGMENTPAGERSCREEN = 607;

  private static final int LAYOUT_FRAGMENTADAPTIVESCREENGENERATECODE = 608;

  private static final int LAYOUT_ACTIONITEMROW = 609;

  private static final int LAYOUT_DIALOGSELECTIONLIST = 610;

  private static final int LAYOUT_FRAGMENTPRELOGIN = 611;

  /**
   * 1201 to 1209 is one of the late blocks. A new layout here also needs its put entry and its
   * case, because a constant that appears in neither is never read.
   */
  private static final int LAYOUT_ACTIONTILEITEM = 1201;

  private static final int LAYOUT_ACTIONLISTITEM = 1202;

  private static final int LAYOUT_BINARYITEM = 1203;

  private static final int LAYOUT_TIMERINFO = 1204;

  private static final int LAYOUT_LAYOUTTWOOPTIONS = 1205;

  private static final int LAYOUT_INPUTLISTSELECTOR = 1206;

  private static final int LAYOUT_GROUPCOLLAPSIBLEEXPOSED = 1207;

  private static final int LAYOUT_PROMOBANNERBUTTON = 1208;

  private static final int LAYOUT_PROMOBANNERWITHBUTTONCARD = 1209;

  /**
   * 1521 to 1527 is the highest block, and its cases close the switch. Adding a layout above 1527
   * needs no change to the table's size argument, because SparseIntArray treats it only as an
   * initial capacity and grows as needed.
   */
  private static final int LAYOUT_BUTTONLAYOUT = 1521;

  private static final int LAYOUT_EXCHANGERATE = 1522;

  private static final int LAYOUT_CONTACTOPTIONS = 1523;

  private static final int LAYOUT_DIGITALWALLETGPAY = 1524;

  private static final int LAYOUT_AEINPUTSWITCH = 1525;

  private static final int LAYOUT_REFERENCEITEM = 1526;

  private static final int LAYOUT_DEVICE = 1527;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the internal ids start at 1. Here
   * 0 means "not a layout of this module". The capacity of 146 equals the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(146);

  static {
    // Each put keys a generated R.layout resource id to an internal id. A second put with a key
    // already present replaces the first value, so a layout listed twice quietly keeps the later
    // id. SparseIntArray sorts keys as they are inserted, so the order of these lines does not
    // change any lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_group_async, LAYOUT_ELEMENTAEGROUPASYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_group_horizontal, LAYOUT_ELEMENTAEGROUPHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_group_vertical, LAYOUT_ELEMENTAEGROUPVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_unknown_vm, LAYOUT_ELEMENTAEUNKNOWNVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_broadcast_receiver, LAYOUT_VIEWADAPTIVEBROADCASTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_async, LAYOUT_VIEWADAPTIVEGROUPASYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_constraint, LAYOUT_VIEWADAPTIVEGROUPCONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_horizontal, LAYOUT_VIEWADAPTIVEGROUPHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_validator, LAYOUT_VIEWADAPTIVEGROUPVALIDATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_vertical, LAYOUT_VIEWADAPTIVEGROUPVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_unknown, LAYOUT_VIEWADAPTIVEUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_label_html, LAYOUT_ELEMENTAELABELHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_label, LAYOUT_ELEMENTAELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_input_text, LAYOUT_ELEMENTAEINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_item_action, LAYOUT_ELEMENTAEITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_group_input_form, LAYOUT_ELEMENTAEGROUPINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_button, LAYOUT_ELEMENTAEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_promo_banner, LAYOUT_ELEMENTAEPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_separator, LAYOUT_ELEMENTAESEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_image, LAYOUT_ELEMENTAEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_promo_card, LAYOUT_ELEMENTAEPROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.progress_bar_thick, LAYOUT_PROGRESSBARTHICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_promo_banner_square, LAYOUT_ELEMENTAEPROMOBANNERSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_rounded, LAYOUT_VIEWADAPTIVEGROUPROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_adaptive_input_checkbox, LAYOUT_ITEMADAPTIVEINPUTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_value_holder, LAYOUT_ELEMENTAEVALUEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_group_async_uci, LAYOUT_ELEMENTAEGROUPASYNCUCI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_promo_banner_expanded, LAYOUT_ELEMENTAEPROMOBANNEREXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_exchange_rate, LAYOUT_ELEMENTAEEXCHANGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_exchange_rate, LAYOUT_ITEMEXCHANGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_label_notification_badge, LAYOUT_ELEMENTAELABELNOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_label_timer, LAYOUT_ELEMENTAELABELTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.ae_picker_account_layout_contents, LAYOUT_AEPICKERACCOUNTLAYOUTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.ae_picker_account_item, LAYOUT_AEPICKERACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.ae_picker_bank_card, LAYOUT_AEPICKERBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.ae_product_picker, LAYOUT_AEPRODUCTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.ae_product_page, LAYOUT_AEPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.picker_layout, LAYOUT_PICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.picker_item_layout, LAYOUT_PICKERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_barcode, LAYOUT_ELEMENTAEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_elevated_footer, LAYOUT_VIEWADAPTIVEGROUPELEVATEDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_recycler_content, LAYOUT_ITEMRECYCLERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_le_unknown, LAYOUT_ELEMENTLEUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_collapsible_details, LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_collapsible_payment, LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_grid_list, LAYOUT_ELEMENTAEGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_chart_bar_category, LAYOUT_ELEMENTAECHARTBARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_chart_bar_category, LAYOUT_VIEWCHARTBARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_input_radios, LAYOUT_ELEMENTAEINPUTRADIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.product_state, LAYOUT_PRODUCTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_promo_banner_compact, LAYOUT_ELEMENTAEPROMOBANNERCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_actionbar, LAYOUT_ELEMENTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_toolbar, LAYOUT_ELEMENTAETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.adaptive_layout_animation, LAYOUT_ADAPTIVELAYOUTANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_helper, LAYOUT_ELEMENTAEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_ae_helper_page, LAYOUT_ITEMAEHELPERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_sms, LAYOUT_ELEMENTSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_message, LAYOUT_PROMOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_banner_with_button, LAYOUT_PROMOBANNERWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_button_square_row, LAYOUT_PROMOBUTTONSQUAREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.data_value_input_switch, LAYOUT_DATAVALUEINPUTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_input_date_selector, LAYOUT_ELEMENTAEINPUTDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.muci_item_web_view, LAYOUT_MUCIITEMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_collapsible_exposed, LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEEXPOSED);
    // These four chart entries map to 180 to 183. The fifth chart id, 184 for
    // element_ae_chart_bubble, is put further down beside the list entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_chart_pipe_half_circle, LAYOUT_ELEMENTAECHARTPIPEHALFCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_chart_pipe_horizontal, LAYOUT_ELEMENTAECHARTPIPEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_chart_bar_overview, LAYOUT_ELEMENTAECHARTBAROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_chart_bar_overview_horizontal, LAYOUT_ELEMENTAECHARTBAROVERVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_icon_picker, LAYOUT_ELEMENTAEICONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_icon_picker, LAYOUT_ITEMICONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_tree_picker, LAYOUT_ELEMENTAETREEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_tree_category_group, LAYOUT_VIEWTREECATEGORYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_input_item_list_selector, LAYOUT_ELEMENTAEINPUTITEMLISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_input_list_selector, LAYOUT_ELEMENTAEINPUTLISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.adaptive_layout_label, LAYOUT_ADAPTIVELAYOUTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_simple_list_selector, LAYOUT_ELEMENTAESIMPLELISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_wallet_gpay, LAYOUT_ELEMENTAEWALLETGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_status_google_pay, LAYOUT_VIEWSTATUSGOOGLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.a_e_group_segmented_scan, LAYOUT_AEGROUPSEGMENTEDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_chart_line, LAYOUT_ELEMENTAECHARTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_chart_bar_breakdown, LAYOUT_ELEMENTAECHARTBARBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_list, LAYOUT_ELEMENTAELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_search_filter, LAYOUT_VIEWSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_chart_bubble, LAYOUT_ELEMENTAECHARTBUBBLE);
    // The split transaction and input amount entries, 260 to 262, are put between the chart bubble
    // and the tab entries. Without its put, a layout would make getDataBinder return null even
    // though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_split_transaction, LAYOUT_ELEMENTAESPLITTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.ts_vac_expandable_split_item, LAYOUT_TSVACEXPANDABLESPLITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_input_amount, LAYOUT_ELEMENTAEINPUTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_group_tabs, LAYOUT_ELEMENTGROUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_group_tabs_comfortable, LAYOUT_ELEMENTGROUPTABSCOMFORTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_adaptive_group_tabs_label_text, LAYOUT_VIEWADAPTIVEGROUPTABSLABELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.element_ae_reorderable_list, LAYOUT_ELEMENTAEREORDERABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.header_text, LAYOUT_HEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.list_screen, LAYOUT_LISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.simple_item, LAYOUT_SIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_screen_icon, LAYOUT_ITEMSCREENICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_screen_detail, LAYOUT_ITEMSCREENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_screen_action, LAYOUT_ITEMSCREENACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_clickable_info, LAYOUT_ITEMCLICKABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_bank_card_picker_item_mastercard, LAYOUT_VIEWBANKCARDPICKERITEMMASTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.files_count, LAYOUT_FILESCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.content_frame, LAYOUT_CONTENTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.input_text_row, LAYOUT_INPUTTEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.label_text, LAYOUT_LABELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.action_dialog, LAYOUT_ACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.divider_option, LAYOUT_DIVIDEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.root_layout, LAYOUT_ROOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    // The 1101 to 1107 entries are put from input (1107) down to session_item (1101), following
    // their declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.input, LAYOUT_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.pin_digits_settings, LAYOUT_PINDIGITSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.fragment_enter_new_contact_data, LAYOUT_FRAGMENTENTERNEWCONTACTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.report_card, LAYOUT_REPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.three_dots, LAYOUT_THREEDOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.session_list, LAYOUT_SESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.session_item, LAYOUT_SESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.title_subtitle, LAYOUT_TITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.empty_search, LAYOUT_EMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_bank_card_picker_item_visa_card, LAYOUT_VIEWBANKCARDPICKERITEMVISACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_bank_card_picker_item_default, LAYOUT_VIEWBANKCARDPICKERITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_bank_card_picker_item_promo_card, LAYOUT_VIEWBANKCARDPICKERITEMPROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.row_item, LAYOUT_ROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.options_screen, LAYOUT_OPTIONSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.toolbar_frame, LAYOUT_TOOLBARFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.search_bar, LAYOUT_SEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_bank_card_picker_item, LAYOUT_VIEWBANKCARDPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.activity_security_pin_reset, LAYOUT_ACTIVITYSECURITYPINRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.binary_image, LAYOUT_BINARYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.input_row, LAYOUT_INPUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.settings_row, LAYOUT_SETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.row_clickable, LAYOUT_ROWCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.options_layout, LAYOUT_OPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.checkable_row, LAYOUT_CHECKABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.pin_setup, LAYOUT_PINSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.switch_item, LAYOUT_SWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.login_form, LAYOUT_LOGINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.option_item, LAYOUT_OPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.view_segmented_scan, LAYOUT_VIEWSEGMENTEDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.info_header, LAYOUT_INFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.recognizer_card, LAYOUT_RECOGNIZERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.reference_card, LAYOUT_REFERENCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.reference_details, LAYOUT_REFERENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.modal_screen, LAYOUT_MODALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_info_content, LAYOUT_ITEMINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.pinned_layout, LAYOUT_PINNEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.image_review, LAYOUT_IMAGEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.pin_input, LAYOUT_PININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.sms_code_layout, LAYOUT_SMSCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.status_layout, LAYOUT_STATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.input_date_selector, LAYOUT_INPUTDATESELECTOR);
    // label_state through promo_message_state are put in ascending id order, 390 to 399, which is
    // the reverse of their declaration order. SparseIntArray sorts by the resource-id key, so
    // neither order shows up in lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.label_state, LAYOUT_LABELSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.image_frame, LAYOUT_IMAGEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_banner_state, LAYOUT_PROMOBANNERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.onboarding_text, LAYOUT_ONBOARDINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.scan_screen, LAYOUT_SCANSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_action_row, LAYOUT_ITEMACTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.input_text_field, LAYOUT_INPUTTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.text_row, LAYOUT_TEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_banner_expanded_state, LAYOUT_PROMOBANNEREXPANDEDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_message_state, LAYOUT_PROMOMESSAGESTATE);
    // child_view needs this entry so that the View[] overload finds 356. Without it, that overload
    // would return null before reading any tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.child_view, LAYOUT_CHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.split_category_item, LAYOUT_SPLITCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_card, LAYOUT_PROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_banner_square, LAYOUT_PROMOBANNERSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_banner_compact, LAYOUT_PROMOBANNERCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_schedule_result_icons, LAYOUT_ITEMSCHEDULERESULTICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.badge_item, LAYOUT_BADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.card_item, LAYOUT_CARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.actions_card, LAYOUT_ACTIONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.list_item_color_chip, LAYOUT_LISTITEMCOLORCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.mcbp_journey_flow_inclusive_gateway_item, LAYOUT_MCBPJOURNEYFLOWINCLUSIVEGATEWAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.fragment_contact_data, LAYOUT_FRAGMENTCONTACTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_order_header, LAYOUT_ITEMORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_order_description, LAYOUT_ITEMORDERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_order_detail_info, LAYOUT_ITEMORDERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.item_contact_picker_contact, LAYOUT_ITEMCONTACTPICKERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.input_container_row, LAYOUT_INPUTCONTAINERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.fragment_pager_screen, LAYOUT_FRAGMENTPAGERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.fragment_adaptive_screen_generate_code, LAYOUT_FRAGMENTADAPTIVESCREENGENERATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.action_item_row, LAYOUT_ACTIONITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.dialog_selection_list, LAYOUT_DIALOGSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.fragment_prelogin, LAYOUT_FRAGMENTPRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.action_tile_item, LAYOUT_ACTIONTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.action_list_item, LAYOUT_ACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.binary_item, LAYOUT_BINARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.timer_info, LAYOUT_TIMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.layout_two_options, LAYOUT_LAYOUTTWOOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.input_list_selector, LAYOUT_INPUTLISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.group_collapsible_exposed, LAYOUT_GROUPCOLLAPSIBLEEXPOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_banner_button, LAYOUT_PROMOBANNERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.promo_banner_with_button_card, LAYOUT_PROMOBANNERWITHBUTTONCARD);
    // The 1300 block is put near the end, after the 1201 to 1209 entries. A line's position in
    // this block has no bearing on which id the layout gets.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.list_action, LAYOUT_LISTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.pin_settings, LAYOUT_PINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.fragment_pin_verification, LAYOUT_FRAGMENTPINVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.qr_screen, LAYOUT_QRSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.tree_group_row, LAYOUT_TREEGROUPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.button_layout, LAYOUT_BUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.exchange_rate, LAYOUT_EXCHANGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.contact_options, LAYOUT_CONTACTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.digital_wallet_g_pay, LAYOUT_DIGITALWALLETGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.ae_input_switch, LAYOUT_AEINPUTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.reference_item, LAYOUT_REFERENCEITEM);
    // Last entry. Each layout added to this module needs three things that agree on one value: a
    // line here, a LAYOUT_ constant, and a case in getDataBinder (child_view is the exception,
    // read only by the View[] overload).
    INTERNAL_LAYOUT_ID_LOOKUP.put(hr.telleza.android.ae.core.R.layout.device, LAYOUT_DEVICE);
  }

  /**
   * Returns a new binding for a root view inflated from one of this module's layouts, or null when
   * layoutId is not in the table. A null tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException whose message quotes the tag received. Worked trace for
   * R.layout.qr_screen: the lookup gives 1305, the tag must equal "layout/qr_screen_0", and the
   * result is a new o.QrScreenBinding built from component and view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout of another module, for example one handled by the base-adapters mapper, this is
    // 0. Control then goes straight to the final return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this table knows. A foreign layout whose root has no tag
      // is therefore not an error here.
      final Object tag = view.getTag();
      // Checked once, before the switch, so no case has to guard against null. Without this check,
      // the literal's equals would simply return false and the case would throw
      // IllegalArgumentException instead of this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case in this switch accepts exactly one tag, "layout/" plus the layout name plus
      // "_0", compared with equals. It either returns a new binding or throws, so no case falls
      // through to the next. A tag that is not a String, such as an Integer, fails equals and ends
      // in the IllegalArgumentException, with its toString in the message.
      switch(localizedLayoutId) {
        // Cases appear in an order unrelated to the id values. The switch jumps straight to the
        // matching label, so reordering cases changes nothing.
        case  LAYOUT_FRAGMENTPRELOGIN: {
          if ("layout/fragment_prelogin_0".equals(tag)) {
            return new app.PreloginBindingImpl(component, view);
          }
          // The message embeds the tag received. A root tagged "layout-land/fragment_prelogin_0",
          // for instance, ends here, because only the exact default tag is accepted.
          throw new IllegalArgumentException("The tag for fragment_prelogin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIONLIST: {
          if ("layout/dialog_selection_list_0".equals(tag)) {
            return new app.SelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONITEMROW: {
          if ("layout/action_item_row_0".equals(tag)) {
            return new o.ActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_item_row is invalid. Received: " + tag);
        }
        // component and view are passed to the constructor unchanged. This mapper does no other
        // work on the view beyond reading its tag.
        case  LAYOUT_FRAGMENTADAPTIVESCREENGENERATECODE: {
          if ("layout/fragment_adaptive_screen_generate_code_0".equals(tag)) {
            return new app.GenerateCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adaptive_screen_generate_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERSCREEN: {
          if ("layout/fragment_pager_screen_0".equals(tag)) {
            return new app.PagerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTCONTAINERROW: {
          if ("layout/input_container_row_0".equals(tag)) {
            return new o.InputContainerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_container_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTPICKERCONTACT: {
          if ("layout/item_contact_picker_contact_0".equals(tag)) {
            return new app.ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_picker_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILINFO: {
          if ("layout/item_order_detail_info_0".equals(tag)) {
            // The class built here lacks the Impl suffix many others carry. Either kind compiles,
            // as long as the class is a ViewDataBinding, which is the method's return type.
            return new app.SectionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDESCRIPTION: {
          if ("layout/item_order_description_0".equals(tag)) {
            return new app.ItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHEADER: {
          if ("layout/item_order_header_0".equals(tag)) {
            return new app.HeaderRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDATA: {
          if ("layout/fragment_contact_data_0".equals(tag)) {
            return new o.ContactDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_data is invalid. Received: " + tag);
        }
        // promo_message_state (399) and promo_message (206) are separate layouts with separate
        // ids, tags and binding classes. A tag from one never satisfies the other's case.
        case  LAYOUT_PROMOMESSAGESTATE: {
          if ("layout/promo_message_state_0".equals(tag)) {
            return new o.PromoMessageStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_message_state is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOBANNEREXPANDEDSTATE: {
          if ("layout/promo_banner_expanded_state_0".equals(tag)) {
            return new o.PromoBannerExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_banner_expanded_state is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTROW: {
          if ("layout/text_row_0".equals(tag)) {
            return new o.TextDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTTEXTFIELD: {
          if ("layout/input_text_field_0".equals(tag)) {
            return new o.HttpGetRequest(component, view);
          }
          throw new IllegalArgumentException("The tag for input_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONROW: {
          if ("layout/item_action_row_0".equals(tag)) {
            return new o.ItemActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANSCREEN: {
          if ("layout/scan_screen_0".equals(tag)) {
            return new o.ScanScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTEXT: {
          if ("layout/onboarding_text_0".equals(tag)) {
            return new o.OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOBANNERSTATE: {
          if ("layout/promo_banner_state_0".equals(tag)) {
            return new o.PromoBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_banner_state is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEFRAME: {
          if ("layout/image_frame_0".equals(tag)) {
            return new o.ImageFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELSTATE: {
          if ("layout/label_state_0".equals(tag)) {
            return new o.HttpRequestFactory(component, view);
          }
          throw new IllegalArgumentException("The tag for label_state is invalid. Received: " + tag);
        }
        // The tag literal, the put entry and this exception message all spell the layout name. A
        // rename has to reach all three, or the renamed layout's views fail the tag test and
        // throw.
        case  LAYOUT_MCBPJOURNEYFLOWINCLUSIVEGATEWAYITEM: {
          if ("layout/mcbp_journey_flow_inclusive_gateway_item_0".equals(tag)) {
            return new app.SignalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mcbp_journey_flow_inclusive_gateway_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOLORCHIP: {
          if ("layout/list_item_color_chip_0".equals(tag)) {
            return new app.ColorChipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_color_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONSCARD: {
          if ("layout/actions_card_0".equals(tag)) {
            return new app.ActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actions_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BADGEITEM: {
          if ("layout/badge_item_0".equals(tag)) {
            return new app.BadgeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for badge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDITEM: {
          if ("layout/card_item_0".equals(tag)) {
            return new app.CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULERESULTICONS: {
          if ("layout/item_schedule_result_icons_0".equals(tag)) {
            return new app.ScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_result_icons is invalid. Received: " + tag);
        }
        // promo_banner_compact (504) and element_ae_promo_banner_compact (201) are distinct
        // layouts. Their bindings come from the app and databinding packages respectively.
        case  LAYOUT_PROMOBANNERCOMPACT: {
          if ("layout/promo_banner_compact_0".equals(tag)) {
            return new app.PromoBannerCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_banner_compact is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOBANNERSQUARE: {
          if ("layout/promo_banner_square_0".equals(tag)) {
            return new app.PromoBannerSquareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_banner_square is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOCARD: {
          if ("layout/promo_card_0".equals(tag)) {
            return new app.PromoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLITCATEGORYITEM: {
          if ("layout/split_category_item_0".equals(tag)) {
            return new o.CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for split_category_item is invalid. Received: " + tag);
        }
        // input_date_selector builds o.InputDateSelectorBinding, while
        // element_ae_input_date_selector (161) builds the imported
        // databinding.ElementAeInputDateSelectorBinding. Similar layout names here still mean
        // different classes.
        case  LAYOUT_INPUTDATESELECTOR: {
          if ("layout/input_date_selector_0".equals(tag)) {
            return new o.InputDateSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for input_date_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUT: {
          if ("layout/status_layout_0".equals(tag)) {
            return new o.StatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMSCODELAYOUT: {
          if ("layout/sms_code_layout_0".equals(tag)) {
            return new o.SmsCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sms_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PININPUT: {
          if ("layout/pin_input_0".equals(tag)) {
            return new o.PinInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_input is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEREVIEW: {
          if ("layout/image_review_0".equals(tag)) {
            return new app.PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_review is invalid. Received: " + tag);
        }
        case  LAYOUT_PINNEDLAYOUT: {
          if ("layout/pinned_layout_0".equals(tag)) {
            return new o.ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pinned_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOCONTENT: {
          if ("layout/item_info_content_0".equals(tag)) {
            return new o.ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALSCREEN: {
          if ("layout/modal_screen_0".equals(tag)) {
            return new app.ModalScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERENCEDETAILS: {
          if ("layout/reference_details_0".equals(tag)) {
            return new o.ReferenceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reference_details is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERENCECARD: {
          if ("layout/reference_card_0".equals(tag)) {
            return new o.ReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reference_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOGNIZERCARD: {
          if ("layout/recognizer_card_0".equals(tag)) {
            return new app.RecognizerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recognizer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOHEADER: {
          if ("layout/info_header_0".equals(tag)) {
            return new app.InfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new app.ColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEGMENTEDSCAN: {
          if ("layout/view_segmented_scan_0".equals(tag)) {
            return new o.SegmentedScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_segmented_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONITEM: {
          if ("layout/option_item_0".equals(tag)) {
            return new o.OptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFORM: {
          if ("layout/login_form_0".equals(tag)) {
            return new o.LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_form is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHITEM: {
          if ("layout/switch_item_0".equals(tag)) {
            return new o.SequenceNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PINSETUP: {
          if ("layout/pin_setup_0".equals(tag)) {
            return new app.PinSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKABLEROW: {
          if ("layout/checkable_row_0".equals(tag)) {
            return new common.CheckableRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkable_row is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSLAYOUT: {
          if ("layout/options_layout_0".equals(tag)) {
            return new app.OptionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLICKABLE: {
          if ("layout/row_clickable_0".equals(tag)) {
            return new common.RowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSROW: {
          if ("layout/settings_row_0".equals(tag)) {
            return new app.SettingsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTROW: {
          if ("layout/input_row_0".equals(tag)) {
            return new app.InputRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for input_row is invalid. Received: " + tag);
        }
        case  LAYOUT_BINARYIMAGE: {
          if ("layout/binary_image_0".equals(tag)) {
            return new o.BinaryImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binary_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYPINRESET: {
          if ("layout/activity_security_pin_reset_0".equals(tag)) {
            return new o.DataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_pin_reset is invalid. Received: " + tag);
        }
        // view_bank_card_picker_item (333) has its own case, apart from the Mastercard, Visa,
        // default and promo variants. A view inflated from one variant must be passed with that
        // variant's layout id, or it reaches another case and throws.
        case  LAYOUT_VIEWBANKCARDPICKERITEM: {
          if ("layout/view_bank_card_picker_item_0".equals(tag)) {
            return new o.CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBAR: {
          if ("layout/search_bar_0".equals(tag)) {
            return new o.SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFRAME: {
          if ("layout/toolbar_frame_0".equals(tag)) {
            return new o.ToolbarFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSSCREEN: {
          if ("layout/options_screen_0".equals(tag)) {
            return new o.OptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for options_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if ("layout/item_info_0".equals(tag)) {
            return new o.ItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEM: {
          if ("layout/row_item_0".equals(tag)) {
            return new o.RowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEM: {
          if ("layout/list_item_0".equals(tag)) {
            return new o.ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        // o.PromoCardBinding built here and app.PromoCardBinding built for promo_card (502) share
        // a simple name. Only the package prefix on each line tells them apart, which is why
        // neither can be imported by simple name without clashing with the other.
        case  LAYOUT_VIEWBANKCARDPICKERITEMPROMOCARD: {
          if ("layout/view_bank_card_picker_item_promo_card_0".equals(tag)) {
            return new o.PromoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item_promo_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANKCARDPICKERITEMDEFAULT: {
          if ("layout/view_bank_card_picker_item_default_0".equals(tag)) {
            return new o.DefaultCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANKCARDPICKERITEMVISACARD: {
          if ("layout/view_bank_card_picker_item_visa_card_0".equals(tag)) {
            return new o.VisaCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item_visa_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSEARCH: {
          if ("layout/empty_search_0".equals(tag)) {
            return new o.EmptySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLESUBTITLE: {
          if ("layout/title_subtitle_0".equals(tag)) {
            return new o.TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new app.ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new o.CountryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        // The layout named just input has the tag "layout/input_0". The full equals means a tag
        // such as "layout/input_row_0" does not match here even though it starts the same way.
        case  LAYOUT_INPUT: {
          if ("layout/input_0".equals(tag)) {
            return new o.InputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input is invalid. Received: " + tag);
        }
        case  LAYOUT_PINDIGITSSETTINGS: {
          if ("layout/pin_digits_settings_0".equals(tag)) {
            return new o.PinDigitsSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_digits_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERNEWCONTACTDATA: {
          if ("layout/fragment_enter_new_contact_data_0".equals(tag)) {
            return new o.PhoneInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_new_contact_data is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCARD: {
          if ("layout/report_card_0".equals(tag)) {
            return new o.ReportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_card is invalid. Received: " + tag);
        }
        case  LAYOUT_THREEDOTS: {
          if ("layout/three_dots_0".equals(tag)) {
            return new o.ThreeDotsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for three_dots is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONLIST: {
          if ("layout/session_list_0".equals(tag)) {
            return new o.SessionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for session_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONITEM: {
          if ("layout/session_item_0".equals(tag)) {
            return new o.SessionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for session_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOTLAYOUT: {
          if ("layout/root_layout_0".equals(tag)) {
            return new o.RootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for root_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDEROPTION: {
          if ("layout/divider_option_0".equals(tag)) {
            return new o.DividerOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONDIALOG: {
          if ("layout/action_dialog_0".equals(tag)) {
            return new o.ActionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELTEXT: {
          if ("layout/label_text_0".equals(tag)) {
            return new app.LabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTTEXTROW: {
          if ("layout/input_text_row_0".equals(tag)) {
            return new app.InputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_text_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAME: {
          if ("layout/content_frame_0".equals(tag)) {
            return new o.ContentFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESCOUNT: {
          if ("layout/files_count_0".equals(tag)) {
            return new o.FilesCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for files_count is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANKCARDPICKERITEMMASTERCARD: {
          if ("layout/view_bank_card_picker_item_mastercard_0".equals(tag)) {
            return new o.MastercardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_card_picker_item_mastercard is invalid. Received: " + tag);
        }
        // dialog_info (311), dialog_selection_list (610) and action_dialog (317) are three dialog
        // layouts with three cases. Each accepts only the tag naming its own layout.
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new o.DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKABLEINFO: {
          if ("layout/item_clickable_info_0".equals(tag)) {
            return new o.TimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clickable_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENACTION: {
          if ("layout/item_screen_action_0".equals(tag)) {
            return new o.ItemActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENDETAIL: {
          if ("layout/item_screen_detail_0".equals(tag)) {
            return new o.ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENICON: {
          if ("layout/item_screen_icon_0".equals(tag)) {
            return new o.IconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEWER: {
          if ("layout/fragment_pdf_viewer_0".equals(tag)) {
            return new o.ProgressFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEITEM: {
          if ("layout/simple_item_0".equals(tag)) {
            return new o.SimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSCREEN: {
          if ("layout/list_screen_0".equals(tag)) {
            return new app.ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTEXT: {
          if ("layout/header_text_0".equals(tag)) {
            return new o.HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEREORDERABLELIST: {
          if ("layout/element_ae_reorderable_list_0".equals(tag)) {
            return new o.ReorderableListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_reorderable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPTABSLABELTEXT: {
          if ("layout/view_adaptive_group_tabs_label_text_0".equals(tag)) {
            return new common.TabTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_tabs_label_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTGROUPTABSCOMFORTABLE: {
          if ("layout/element_group_tabs_comfortable_0".equals(tag)) {
            return new common.SwitchableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_group_tabs_comfortable is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTGROUPTABS: {
          if ("layout/element_group_tabs_0".equals(tag)) {
            return new common.TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_group_tabs is invalid. Received: " + tag);
        }
        // The cases for ids 1 to 3 start here, after the 290 block. The ones for 4 to 11 sit much
        // later in the switch, and that split is harmless because case position does not matter.
        case  LAYOUT_ELEMENTAEGROUPASYNC: {
          if ("layout/element_ae_group_async_0".equals(tag)) {
            return new ElementAeGroupAsyncBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_async is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEGROUPHORIZONTAL: {
          if ("layout/element_ae_group_horizontal_0".equals(tag)) {
            return new ElementAeGroupHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEGROUPVERTICAL: {
          if ("layout/element_ae_group_vertical_0".equals(tag)) {
            return new ElementAeGroupVerticalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAELABEL: {
          if ("layout/element_ae_label_0".equals(tag)) {
            return new o.LabelElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAELABELHTML: {
          if ("layout/element_ae_label_html_0".equals(tag)) {
            return new app.HtmlLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEINPUTTEXT: {
          if ("layout/element_ae_input_text_0".equals(tag)) {
            return new o.AEInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEITEMACTION: {
          if ("layout/element_ae_item_action_0".equals(tag)) {
            return new o.AEItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEGROUPINPUTFORM: {
          if ("layout/element_ae_group_input_form_0".equals(tag)) {
            return new ElementAeGroupInputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_input_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEBUTTON: {
          if ("layout/element_ae_button_0".equals(tag)) {
            return new o.ButtonPresenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEPROMOBANNER: {
          if ("layout/element_ae_promo_banner_0".equals(tag)) {
            return new common.PromoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAESEPARATOR: {
          if ("layout/element_ae_separator_0".equals(tag)) {
            return new app.SeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEIMAGE: {
          if ("layout/element_ae_image_0".equals(tag)) {
            return new o.LogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEPROMOCARD: {
          if ("layout/element_ae_promo_card_0".equals(tag)) {
            return new ElementAePromoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_card is invalid. Received: " + tag);
        }
        // progress_bar and progress_bar_thick differ only by a suffix. equals compares the whole
        // tag, so each case rejects the other's tag.
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARTHICK: {
          if ("layout/progress_bar_thick_0".equals(tag)) {
            return new ProgressBarThickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_thick is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEPROMOBANNERSQUARE: {
          if ("layout/element_ae_promo_banner_square_0".equals(tag)) {
            return new o.SquareBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_square is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPROUNDED: {
          if ("layout/view_adaptive_group_rounded_0".equals(tag)) {
            return new ViewAdaptiveGroupRoundedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_rounded is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTIVEINPUTCHECKBOX: {
          if ("layout/item_adaptive_input_checkbox_0".equals(tag)) {
            return new app.CheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adaptive_input_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEVALUEHOLDER: {
          if ("layout/element_ae_value_holder_0".equals(tag)) {
            return new ElementAeValueHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_value_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEGROUPASYNCUCI: {
          if ("layout/element_ae_group_async_uci_0".equals(tag)) {
            return new ElementAeGroupAsyncUciBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_async_uci is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEEXCHANGERATE: {
          if ("layout/element_ae_exchange_rate_0".equals(tag)) {
            return new o.CustomAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_exchange_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGERATE: {
          if ("layout/item_exchange_rate_0".equals(tag)) {
            return new ItemExchangeRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAELABELNOTIFICATIONBADGE: {
          if ("layout/element_ae_label_notification_badge_0".equals(tag)) {
            return new app.LabelNotificationBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_notification_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAELABELTIMER: {
          if ("layout/element_ae_label_timer_0".equals(tag)) {
            return new ElementAeLabelTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_label_timer is invalid. Received: " + tag);
        }
        // The account picker cases build classes from the shared package, imported at the top. The
        // switch needs only that each constructor takes a DataBindingComponent and a View.
        case  LAYOUT_AEPICKERACCOUNTLAYOUTCONTENTS: {
          if ("layout/ae_picker_account_layout_contents_0".equals(tag)) {
            return new AccountPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ae_picker_account_layout_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERLAYOUT: {
          if ("layout/picker_layout_0".equals(tag)) {
            return new PickerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERITEMLAYOUT: {
          if ("layout/picker_item_layout_0".equals(tag)) {
            return new ProductPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPRODUCTPICKER: {
          if ("layout/ae_product_picker_0".equals(tag)) {
            return new ProductPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ae_product_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPRODUCTPAGE: {
          if ("layout/ae_product_page_0".equals(tag)) {
            return new ProductPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ae_product_page is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPICKERBANKCARD: {
          if ("layout/ae_picker_bank_card_0".equals(tag)) {
            return new AePickerBankCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ae_picker_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPICKERACCOUNTITEM: {
          if ("layout/ae_picker_account_item_0".equals(tag)) {
            return new AccountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ae_picker_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEBARCODE: {
          if ("layout/element_ae_barcode_0".equals(tag)) {
            return new ElementAeBarcodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEPROMOBANNEREXPANDED: {
          if ("layout/element_ae_promo_banner_expanded_0".equals(tag)) {
            return new ElementAePromoBannerExpandedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTSMS: {
          if ("layout/element_sms_0".equals(tag)) {
            return new databinding.ElementSmsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOMESSAGE: {
          if ("layout/promo_message_0".equals(tag)) {
            return new o.PromoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_message is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOBANNERWITHBUTTON: {
          if ("layout/promo_banner_with_button_0".equals(tag)) {
            return new common.PromoWithButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_banner_with_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOBUTTONSQUAREROW: {
          if ("layout/promo_button_square_row_0".equals(tag)) {
            return new common.PromoButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_button_square_row is invalid. Received: " + tag);
        }
        // element_ae_helper (203) and item_ae_helper_page (204) are adjacent both in id and in the
        // switch. Both build classes named in full from the databinding package.
        case  LAYOUT_ELEMENTAEHELPER: {
          if ("layout/element_ae_helper_0".equals(tag)) {
            return new databinding.ElementAeHelperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAEHELPERPAGE: {
          if ("layout/item_ae_helper_page_0".equals(tag)) {
            return new databinding.ItemAeHelperPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ae_helper_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTIVELAYOUTANIMATION: {
          if ("layout/adaptive_layout_animation_0".equals(tag)) {
            return new databinding.AdaptiveLayoutAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adaptive_layout_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAETOOLBAR: {
          if ("layout/element_ae_toolbar_0".equals(tag)) {
            return new databinding.ElementAeToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTACTIONBAR: {
          if ("layout/element_actionbar_0".equals(tag)) {
            return new app.ActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEPROMOBANNERCOMPACT: {
          if ("layout/element_ae_promo_banner_compact_0".equals(tag)) {
            return new databinding.ElementAePromoBannerCompactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_promo_banner_compact is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSTATE: {
          if ("layout/product_state_0".equals(tag)) {
            return new app.ProductStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_state is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPELEVATEDFOOTER: {
          if ("layout/view_adaptive_group_elevated_footer_0".equals(tag)) {
            return new app.ContainerFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_elevated_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERCONTENT: {
          if ("layout/item_recycler_content_0".equals(tag)) {
            return new ItemRecyclerContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTLEUNKNOWN: {
          if ("layout/element_le_unknown_0".equals(tag)) {
            return new ElementLeUnknownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_le_unknown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEDETAILS: {
          if ("layout/view_adaptive_group_collapsible_details_0".equals(tag)) {
            return new o.GroupCollapsibleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEPAYMENT: {
          if ("layout/view_adaptive_group_collapsible_payment_0".equals(tag)) {
            return new ViewAdaptiveGroupCollapsiblePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEGRIDLIST: {
          if ("layout/element_ae_grid_list_0".equals(tag)) {
            return new ElementAeGridListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_grid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAECHARTBARCATEGORY: {
          if ("layout/element_ae_chart_bar_category_0".equals(tag)) {
            return new ChartBarCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHARTBARCATEGORY: {
          if ("layout/view_chart_bar_category_0".equals(tag)) {
            return new ViewChartBarCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chart_bar_category is invalid. Received: " + tag);
        }
        case  LAYOUT_MUCIITEMWEBVIEW: {
          if ("layout/muci_item_web_view_0".equals(tag)) {
            return new MuciItemWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for muci_item_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEINPUTDATESELECTOR: {
          if ("layout/element_ae_input_date_selector_0".equals(tag)) {
            return new ElementAeInputDateSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_date_selector is invalid. Received: " + tag);
        }
        // data_value_input_switch (160) and ae_input_switch (1525) build different classes,
        // app.InputSwitchBindingImpl and o.AEInputSwitchDataBinding. A view from one passed with
        // the other's layout id fails the tag test.
        case  LAYOUT_DATAVALUEINPUTSWITCH: {
          if ("layout/data_value_input_switch_0".equals(tag)) {
            return new app.InputSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_value_input_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEINPUTRADIOS: {
          if ("layout/element_ae_input_radios_0".equals(tag)) {
            return new app.InputRadiosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_radios is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPCOLLAPSIBLEEXPOSED: {
          if ("layout/view_adaptive_group_collapsible_exposed_0".equals(tag)) {
            return new ViewAdaptiveGroupCollapsibleExposedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_collapsible_exposed is invalid. Received: " + tag);
        }
        // The cases for 4 to 11 sit here, away from those for 1 to 3.
        case  LAYOUT_ELEMENTAEUNKNOWNVM: {
          if ("layout/element_ae_unknown_vm_0".equals(tag)) {
            return new ElementAeUnknownVmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_unknown_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEBROADCASTRECEIVER: {
          if ("layout/view_adaptive_broadcast_receiver_0".equals(tag)) {
            return new o.SpaceDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_broadcast_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPASYNC: {
          if ("layout/view_adaptive_group_async_0".equals(tag)) {
            return new o.AsyncGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_async is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPCONSTRAINT: {
          if ("layout/view_adaptive_group_constraint_0".equals(tag)) {
            return new o.ConstraintGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_constraint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPHORIZONTAL: {
          if ("layout/view_adaptive_group_horizontal_0".equals(tag)) {
            return new o.GroupHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPVALIDATOR: {
          if ("layout/view_adaptive_group_validator_0".equals(tag)) {
            return new o.GroupValidatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_validator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEGROUPVERTICAL: {
          if ("layout/view_adaptive_group_vertical_0".equals(tag)) {
            return new o.VerticalGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTIVEUNKNOWN: {
          if ("layout/view_adaptive_unknown_0".equals(tag)) {
            return new o.SpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_unknown is invalid. Received: " + tag);
        }
        // The chart cases for 180 to 183 follow one another here, all building classes from the o
        // package. The case for 184 comes further down, next to the list cases.
        case  LAYOUT_ELEMENTAECHARTPIPEHALFCIRCLE: {
          if ("layout/element_ae_chart_pipe_half_circle_0".equals(tag)) {
            return new o.PipeHalfCircleChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_pipe_half_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAECHARTPIPEHORIZONTAL: {
          if ("layout/element_ae_chart_pipe_horizontal_0".equals(tag)) {
            return new o.PipeHorizontalChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_pipe_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAECHARTBAROVERVIEW: {
          if ("layout/element_ae_chart_bar_overview_0".equals(tag)) {
            return new o.ElementAeChartBarOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAECHARTBAROVERVIEWHORIZONTAL: {
          if ("layout/element_ae_chart_bar_overview_horizontal_0".equals(tag)) {
            return new o.ElementAeChartBarOverviewHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_overview_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEICONPICKER: {
          if ("layout/element_ae_icon_picker_0".equals(tag)) {
            return new o.PickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_icon_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONPICKER: {
          if ("layout/item_icon_picker_0".equals(tag)) {
            return new databinding.ItemIconPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAETREEPICKER: {
          if ("layout/element_ae_tree_picker_0".equals(tag)) {
            return new databinding.ElementAeTreePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_tree_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTREECATEGORYGROUP: {
          if ("layout/view_tree_category_group_0".equals(tag)) {
            return new databinding.ViewTreeCategoryGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tree_category_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEINPUTITEMLISTSELECTOR: {
          if ("layout/element_ae_input_item_list_selector_0".equals(tag)) {
            return new databinding.ElementAeInputItemListSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_item_list_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEINPUTLISTSELECTOR: {
          if ("layout/element_ae_input_list_selector_0".equals(tag)) {
            return new databinding.ElementAeInputListSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_list_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTIVELAYOUTLABEL: {
          if ("layout/adaptive_layout_label_0".equals(tag)) {
            return new databinding.AdaptiveLayoutLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adaptive_layout_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAESIMPLELISTSELECTOR: {
          if ("layout/element_ae_simple_list_selector_0".equals(tag)) {
            return new databinding.ElementAeSimpleListSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_simple_list_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEWALLETGPAY: {
          if ("layout/element_ae_wallet_gpay_0".equals(tag)) {
            return new databinding.ElementAeWalletGpayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_wallet_gpay is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATUSGOOGLEPAY: {
          if ("layout/view_status_google_pay_0".equals(tag)) {
            return new databinding.ViewStatusGooglePayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_status_google_pay is invalid. Received: " + tag);
        }
        // a_e_group_segmented_scan keeps the underscore between a and e in its tag, exactly as in
        // its resource name. view_segmented_scan (345) is a different layout with its own case.
        case  LAYOUT_AEGROUPSEGMENTEDSCAN: {
          if ("layout/a_e_group_segmented_scan_0".equals(tag)) {
            return new common.AEGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for a_e_group_segmented_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAECHARTLINE: {
          if ("layout/element_ae_chart_line_0".equals(tag)) {
            return new o.LineChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAECHARTBARBREAKDOWN: {
          if ("layout/element_ae_chart_bar_breakdown_0".equals(tag)) {
            return new o.ChartBarBreakdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bar_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAELIST: {
          if ("layout/element_ae_list_0".equals(tag)) {
            return new o.RecyclerBodyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHFILTER: {
          if ("layout/view_search_filter_0".equals(tag)) {
            return new databinding.ViewSearchFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAECHARTBUBBLE: {
          if ("layout/element_ae_chart_bubble_0".equals(tag)) {
            return new o.ElementAeChartBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_chart_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAESPLITTRANSACTION: {
          if ("layout/element_ae_split_transaction_0".equals(tag)) {
            return new common.SplitTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_split_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_TSVACEXPANDABLESPLITITEM: {
          if ("layout/ts_vac_expandable_split_item_0".equals(tag)) {
            return new common.SplitItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ts_vac_expandable_split_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAEINPUTAMOUNT: {
          if ("layout/element_ae_input_amount_0".equals(tag)) {
            return new databinding.ElementAeInputAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_input_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONTILEITEM: {
          if ("layout/action_tile_item_0".equals(tag)) {
            return new o.ActionTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_tile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONLISTITEM: {
          if ("layout/action_list_item_0".equals(tag)) {
            return new o.ActionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINARYITEM: {
          if ("layout/binary_item_0".equals(tag)) {
            return new o.BinaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for binary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMERINFO: {
          if ("layout/timer_info_0".equals(tag)) {
            return new o.TimerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTWOOPTIONS: {
          if ("layout/layout_two_options_0".equals(tag)) {
            return new o.LayoutTwoOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_two_options is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTLISTSELECTOR: {
          if ("layout/input_list_selector_0".equals(tag)) {
            return new app.InputListSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_list_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCOLLAPSIBLEEXPOSED: {
          if ("layout/group_collapsible_exposed_0".equals(tag)) {
            return new app.GroupCollapsibleExposedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_collapsible_exposed is invalid. Received: " + tag);
        }
        // Two classes share the simple name PromoBannerWithButtonBindingImpl, one in common and
        // one in app. The prefix on each line decides which one is built, so the two lines must
        // not be swapped.
        case  LAYOUT_PROMOBANNERBUTTON: {
          if ("layout/promo_banner_button_0".equals(tag)) {
            return new common.PromoBannerWithButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_banner_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOBANNERWITHBUTTONCARD: {
          if ("layout/promo_banner_with_button_card_0".equals(tag)) {
            return new app.PromoBannerWithButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_banner_with_button_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTACTION: {
          if ("layout/list_action_0".equals(tag)) {
            return new o.ListActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_action is invalid. Received: " + tag);
        }
        case  LAYOUT_PINSETTINGS: {
          if ("layout/pin_settings_0".equals(tag)) {
            return new o.PinSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new o.HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINVERIFICATION: {
          if ("layout/fragment_pin_verification_0".equals(tag)) {
            return new o.PinVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new o.PinLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_QRSCREEN: {
          if ("layout/qr_screen_0".equals(tag)) {
            return new o.QrScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TREEGROUPROW: {
          if ("layout/tree_group_row_0".equals(tag)) {
            return new o.ExpandableGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tree_group_row is invalid. Received: " + tag);
        }
        // button_layout (1521) builds common.ButtonLayoutBindingImpl, while element_ae_button (17)
        // builds o.ButtonPresenterBindingImpl. These are two different layouts with two different
        // tags.
        case  LAYOUT_BUTTONLAYOUT: {
          if ("layout/button_layout_0".equals(tag)) {
            return new common.ButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCHANGERATE: {
          if ("layout/exchange_rate_0".equals(tag)) {
            return new o.ExchangeRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exchange_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTOPTIONS: {
          if ("layout/contact_options_0".equals(tag)) {
            return new o.SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIGITALWALLETGPAY: {
          if ("layout/digital_wallet_g_pay_0".equals(tag)) {
            return new o.DigitalWalletGPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for digital_wallet_g_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_AEINPUTSWITCH: {
          if ("layout/ae_input_switch_0".equals(tag)) {
            return new o.AEInputSwitchDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ae_input_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERENCEITEM: {
          if ("layout/reference_item_0".equals(tag)) {
            return new app.ReferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICE: {
          if ("layout/device_0".equals(tag)) {
            return new o.DeviceCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the table, or when it is in the table but has no case;
    // child_view is the only such id. A layout whose case matches never gets here, because that
    // case returns or throws.
    return null;
  }

  /**
   * Handles layouts whose root is several sibling views passed as an array. Worked trace: for
   * R.layout.child_view with views[0] tagged "layout/child_view_0", the lookup gives 356 and the
   * result is a new o.ChildBindingImpl over all of the views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before the lookup, so views[0] below cannot fail on an empty array. A null or empty
    // array returns null even for a layout the table knows.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unknown layout returns null here without any tag being
    // read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the merged child layout has a binding for a view array. A listed layout whose first view
    // has no tag throws, and every other path returns null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // examined by this mapper.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if(localizedLayoutId == LAYOUT_CHILDVIEW) {
        if ("layout/child_view_0".equals(tag)) {
          return new o.ChildBindingImpl(component, views);
        }
        // Reached when the first view carries some other tag, for example "layout/child_view_1".
        // The message quotes that tag.
        throw new IllegalArgumentException("The tag for child_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Lists the mappers this module relies on. Here that is only the androidx base-adapters mapper,
   * created anew on each call, and the list capacity of 1 matches that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
