/*
 * Turns one adaptive element into the presenter or view that renders it inside a parent ViewGroup.
 * createPresenter reads the element's type string once and picks a branch by exact, case-sensitive
 * string equality. It casts the element to the model class that branch expects and builds a new
 * presenter from the host fragment, the typed model and the parent. No state is kept between
 * calls, so each call returns a fresh object and calls may come in any order. Unlisted type
 * strings, and digital wallet elements whose wallet data is not GPayWallet, fall back to
 * AEUnknownPresenter. Most model classes are imported under aliases, and the branches name them
 * only by those aliases, so editing an alias means editing the casts that use it.
 */
package adaptive

import android.view.ViewGroup

import hr.telleza.android.ae.core.elements.AEBroadcastReceiverPresenter
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorActionPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorConstraintPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorLongClickActionPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncProtectedPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPublicPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupConstraintPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupHorizontalPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupValidatorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import hr.telleza.android.muci.ae.adaptive.elements.groups.AEGroupSegmentedScanPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEAccountPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEActionBarPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodeEncryptedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletStatusGPayPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEIconPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputItemListSelectorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelTimerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProductPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProgressBarPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESMSReceiverPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESimplePickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEToolbarPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEValueHolderPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarBreakdownPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarCategoryPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewHorizontalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewPresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBubblePresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartLinePresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHalfCirclePresenter
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncProtectedUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncPublicUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsiblePaymentPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupElevatedFooterPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupInputFormPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupRoundedPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupTabsPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputListSelectorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AEGridListPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AEListPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AERadioListPresenter
import hr.telleza.android.muci.ui.adaptive.elements.list.AEReorderableListPresenter
import hr.telleza.android.muci.ui.adaptive.elementsvm.AEAnimationView
import hr.telleza.android.muci.ui.adaptive.elementsvm.AELabelView
import hr.telleza.android.muci.ui.adaptive.elementsvm.AESimpleListSelectorView
import app.AEElement as AdaptiveElement
import common.ElementPresenter
import o.ElementFragment as AdaptiveContext
import app.AEChartPipeHalfCircle as ChartPipeHalfCircleElement
import app.AEDigitalWallet as DigitalWalletElement
import app.GooglePayWalletData as GPayWallet
import app.AEGroupCollapsibleExposed as CollapsibleExposedGroupElement
import app.AEGroupSegmentedScan as SegmentedScanGroupElement
import app.AEInputAmount as InputAmountElement
import app.AEProgressBar as ProgressBarElement
import app.AEPromoBanner as PromoBannerElement
import app.AEPromoBannerExpanded as PromoBannerExpandedElement
import app.AEPromoBannerWithButton as PromoBannerWithButtonElement
import app.AEValueHolder as ValueHolderElement
import app.BarOverviewChart as ChartBarOverviewElement
import app.GroupTabsResponse as TabsGroupElement
import app.HorizontalBarOverviewChart as ChartBarOverviewHorizontalElement
import app.InputSwitchElement
import app.PromoBannerCompact as PromoBannerCompactElement
import app.PromoBannerSquare as PromoBannerSquareElement
import app.PromoCard as PromoCardElement
import app.RegexItem as ChartLineElement
import app.ReturnCodeWithoutPrefix as ImageElement
import app.Separator as SeparatorElement
import app.SimplePicker as SimplePickerElement
import common.AEActionBar as ActionBarElement
import common.AEBarcode as BarcodeElement
import common.AccountListResponse as BankCardPickerElement
import common.ChartBarCategory as ChartBarCategoryElement
import core.AEInputText as InputTextElement
import model.AEAccountPicker as AccountPickerElement
import model.AEBarcodeEncrypted as BarcodeEncryptedElement
import model.AEButton as ButtonElement
import model.AEChartPipeHorizontal as ChartPipeHorizontalElement
import model.AEExchangeRate as ExchangeRateElement
import model.AEGridList as GridListElement
import model.AEGroupAsyncPublic as AsyncPublicGroupElement
import model.AEGroupCollapsibleDetails as CollapsibleDetailsGroupElement
import model.AEGroupElevatedFooter as ElevatedFooterGroupElement
import model.AEGroupHorizontal as HorizontalGroupElement
import model.AEGroupInputForm as InputFormGroupElement
import model.AEHelper as HelperElement
import model.AETreePicker as TreePickerElement
import o.AEChartBarBreakdown as ChartBarBreakdownElement
import o.AEGroupRounded as RoundedGroupElement
import o.AEItemAction as ItemActionElement
import o.AccountParserAsync as AsyncGroupElement
import o.AccountParserAsyncProtected as AsyncProtectedGroupElement
import o.AccountParserConstraint as ConstraintGroupElement
import o.AccountParserValidator as ValidatorGroupElement
import o.AccountParserVertical as VerticalGroupElement
import o.BroadcastReceiver as BroadcastReceiverElement
import o.Decorator as DecoratorElement
import o.DecoratorAction as DecoratorActionElement
import o.DecoratorConstraint as DecoratorConstraintElement
import o.DecoratorLongClickAction as DecoratorLongClickActionElement
import o.HighResImagesBundle as SimpleListSelectorElement
import common.CommonViewModel
import o.HighResImagesBundle1 as WebViewElement
import o.IconPickerResponse as IconPickerElement
import o.ImageReturnProcessor1 as ReorderableListElement
import o.ImageReturnProcessorResult as RadioListElement
import o.InputDateSelector as InputDateSelectorElement
import o.KeyedResponse as ChartBubbleElement
import o.LabelElement
import o.LabelHtmlElement
import o.LabelTimerElement
import o.PromoMessage as PromoMessageElement
import o.Recognizer as ToolbarElement
import o.SmsReceiverResponse as SmsReceiverElement
import o.SplitTransaction as SplitTransactionElement
import o.TopUpParser as CollapsiblePaymentGroupElement
import o.TopUpParser1 as InputCheckboxElement
import o.TopUpParserResult1 as InputRadiosElement
import o.TopUpParserTemplate as InputItemListSelectorElement
import o.TopUpParserTemplateResult as InputListSelectorElement
import o.TopUpPreset as LabelNotificationBadgeElement
import o.VinParserResult1 as ProductStateElement
import o.VinParserTemplate as ProductPickerElement
import o.VinParserTemplateResult as ListElement
import o.WalletStatusElement as DigitalWalletStatusElement
import common.AnimationElement

/**
 * A stateless singleton implementing PresenterFactory, visible only inside its module. It has no
 * fields, so sharing the one instance across hosts or threads carries no per-call data from one
 * call into the next. Every object it returns is a new instance owned by the caller; the factory
 * keeps no reference to it and never reuses a presenter.
 */
internal object ElementPresenterFactory : PresenterFactory {

    /**
     * The suppression only affects static-analysis reporting and has no runtime effect. The method
     * gets its result from one `when` over element.elementType(), which is evaluated once. Most
     * branches are a cast plus a constructor call. AESimpleListSelector is the one branch that
     * first wraps the cast element in a new CommonViewModel(host, element) and hands that view
     * model, not the element, to AESimpleListSelectorView. Matching is exact. For example, a type
     * of "AELabelHTML" reaches AELabelHtmlPresenter, but "AELabelHtml" or "aelabelhtml" matches no
     * branch and yields AEUnknownPresenter. The unknown presenter receives the element uncast, so
     * unrecognised types never raise a cast error.
     */
    @Suppress("ComplexMethod")
    override fun createPresenter(
        host: AdaptiveContext,
        element: AdaptiveElement,
        parent: ViewGroup?
    ): ElementPresenter {
        // every element, known or not, requires a parent container
        parent!!

        // Branches are tested top to bottom and the first equal string wins. "AEGroupAsync",
        // "AEGroupAsyncProtected" and "AEGroupAsyncPublic" each appear twice, so the UCI
        // presenters listed first are the ones built for those types. Moving the core branches
        // above them would switch those three types to the core presenters. Each branch casts element
        // with `as`, so an element whose type string does not agree with its class throws
        // ClassCastException here rather than reaching the else branch. After the bare parent!!
        // above, parent is smart-cast to ViewGroup, which is why every branch can pass it as is.
        // AELabelView and AEAnimationView are built without it, but a null parent has already
        // thrown before either is reached.
        return when (element.elementType()) {
            "AEToolbar" -> AEToolbarPresenter(
                host,
                element as ToolbarElement,
                parent
            )

            "AEActionBar" -> AEActionBarPresenter(
                host,
                element as ActionBarElement,
                parent
            )

            "AEButton" -> AEButtonPresenter(
                host,
                element as ButtonElement,
                parent
            )

            "AELabel" -> AELabelView(host, element as LabelElement)
            "AELabelTimer" -> AELabelTimerPresenter(
                host,
                element as LabelTimerElement,
                parent
            )

            "AELabelHTML" -> AELabelHtmlPresenter(
                host,
                element as LabelHtmlElement,
                parent
            )

            "AELabelNotificationBadge" -> AELabelNotificationBadgePresenter(
                host,
                element as LabelNotificationBadgeElement,
                parent
            )

            "AEValueHolder" -> AEValueHolderPresenter(
                host,
                element as ValueHolderElement,
                parent
            )

            "AEHelper" -> AEHelperPresenter(
                host,
                element as HelperElement,
                parent
            )

            "AEImage" -> AEImagePresenter(
                host,
                element as ImageElement,
                parent
            )

            "AEProgressBar" -> AEProgressBarPresenter(
                host,
                element as ProgressBarElement,
                parent
            )

            "AEWebView" -> AEWebViewPresenter(
                host,
                element as WebViewElement,
                parent
            )

            "AEPromoBanner" -> AEPromoBannerPresenter(
                host,
                element as PromoBannerElement,
                parent
            )

            "AEPromoBannerWithButton" -> AEPromoBannerWithButtonPresenter(
                host,
                element as PromoBannerWithButtonElement,
                parent
            )

            "AEPromoBannerSquare" -> AEPromoBannerSquarePresenter(
                host,
                element as PromoBannerSquareElement,
                parent
            )

            "AEPromoBannerExpanded" -> AEPromoBannerExpandedPresenter(
                host,
                element as PromoBannerExpandedElement,
                parent
            )

            "AEPromoBannerCompact" -> AEPromoBannerCompactPresenter(
                host,
                element as PromoBannerCompactElement,
                parent
            )

            "AEPromoCard" -> AEPromoCardPresenter(
                host,
                element as PromoCardElement,
                parent
            )

            "AEPromoMessage" -> AEPromoMessagePresenter(
                host,
                element as PromoMessageElement,
                parent
            )

            "AESeparator" -> AESeparatorPresenter(
                host,
                element as SeparatorElement,
                parent
            )

            "AEGridList" -> AEGridListPresenter(
                host,
                element as GridListElement,
                parent
            )

            "AEList" -> AEListPresenter(
                host,
                element as ListElement,
                parent
            )

            "AERadioList" -> AERadioListPresenter(
                host,
                element as RadioListElement,
                parent
            )

            "AEReorderableList" -> AEReorderableListPresenter(
                host,
                element as ReorderableListElement,
                parent
            )

            "AEItemAction" -> AEItemActionPresenter(
                host,
                element as ItemActionElement,
                parent
            )

            "AESimplePicker" -> AESimplePickerPresenter(
                host,
                element as SimplePickerElement,
                parent
            )

            "AESimpleListSelector" -> AESimpleListSelectorView(
                host,
                CommonViewModel(host, element as SimpleListSelectorElement),
                parent
            )

            "AEInputItemListSelector" -> AEInputItemListSelectorPresenter(
                host,
                element as InputItemListSelectorElement,
                parent
            )

            "AETreePicker" -> AETreePickerPresenter(
                host,
                element as TreePickerElement,
                parent
            )

            "AEInputCheckbox" -> AEInputCheckboxPresenter(
                host,
                element as InputCheckboxElement,
                parent
            )

            "AEInputDateSelector" -> AEInputDateSelectorPresenter(
                host,
                element as InputDateSelectorElement,
                parent
            )

            "AEInputRadios" -> AEInputRadiosPresenter(
                host,
                element as InputRadiosElement,
                parent
            )

            "AEInputSwitch" -> AEInputSwitchPresenter(
                host,
                element as InputSwitchElement,
                parent
            )

            "AEInputText" -> AEInputTextPresenter(
                host,
                element as InputTextElement,
                parent
            )

            "AEBarcode" -> AEBarcodePresenter(
                host,
                element as BarcodeElement,
                parent
            )

            "AEBarcodeEncrypted" -> AEBarcodeEncryptedPresenter(
                host,
                element as BarcodeEncryptedElement,
                parent
            )

            "AEAnimation" -> AEAnimationView(
                host,
                element as AnimationElement
            )

            "AEProductState" -> AEProductStatePresenter(
                host,
                element as ProductStateElement,
                parent
            )

            "AEExchangeRate" -> AEExchangeRatePresenter(
                host,
                element as ExchangeRateElement,
                parent
            )

            "AEGroupTabs" -> AEGroupTabsPresenter(
                host,
                element as TabsGroupElement,
                parent
            )

            "AEGroupCollapsibleDetails" -> AEGroupCollapsibleDetailsPresenter(
                host,
                element as CollapsibleDetailsGroupElement,
                parent
            )

            "AEGroupCollapsiblePayment" -> AEGroupCollapsiblePaymentPresenter(
                host,
                element as CollapsiblePaymentGroupElement,
                parent
            )

            "AEGroupCollapsibleExposed" -> AEGroupCollapsibleExposedPresenter(
                host,
                element as CollapsibleExposedGroupElement,
                parent
            )

            "AEGroupRounded" -> AEGroupRoundedPresenter(
                host,
                element as RoundedGroupElement,
                parent
            )

            "AEGroupElevatedFooter" -> AEGroupElevatedFooterPresenter(
                host,
                element as ElevatedFooterGroupElement,
                parent
            )

            "AEGroupInputForm" -> AEGroupInputFormPresenter(
                host,
                element as InputFormGroupElement,
                parent
            )

            "AEChartBarOverview" -> AEChartBarOverviewPresenter(
                host,
                element as ChartBarOverviewElement,
                parent
            )

            "AEChartBarOverviewHorizontal" -> AEChartBarOverviewHorizontalPresenter(
                host,
                element as ChartBarOverviewHorizontalElement,
                parent
            )

            "AEChartBarBreakdown" -> AEChartBarBreakdownPresenter(
                host,
                element as ChartBarBreakdownElement,
                parent
            )

            "AEChartBarCategory" -> AEChartBarCategoryPresenter(
                host,
                element as ChartBarCategoryElement,
                parent
            )

            "AEChartPipeHorizontal" -> AEChartPipeHorizontalPresenter(
                host,
                element as ChartPipeHorizontalElement,
                parent
            )

            "AEChartPipeHalfCircle" -> AEChartPipeHalfCirclePresenter(
                host,
                element as ChartPipeHalfCircleElement,
                parent
            )

            "AEChartLine" -> AEChartLinePresenter(
                host,
                element as ChartLineElement,
                parent
            )

            "AEChartBubble" -> AEChartBubblePresenter(
                host,
                element as ChartBubbleElement,
                parent
            )

            "AEGroupSegmentedScan" -> AEGroupSegmentedScanPresenter(
                host,
                element as SegmentedScanGroupElement,
                parent
            )

            "AESplitTransaction" -> AESplitTransactionPresenter(
                host,
                element as SplitTransactionElement,
                parent
            )

            "AEInputAmount" -> AEInputAmountPresenter(
                host,
                element as InputAmountElement,
                parent
            )

            "AEInputListSelector" -> AEInputListSelectorPresenter(
                host,
                element as InputListSelectorElement,
                parent
            )

            "AEDigitalWallet" -> {
                // The cast to DigitalWalletElement runs as soon as the type string is
                // "AEDigitalWallet", before the wallet data is examined. An element carrying that
                // type string but a different class throws here even when its wallet data would
                // have led to the unknown presenter. The typed value is kept in a local because it
                // is needed twice: to read digitalWalletData and to pass a correctly typed model
                // to the GPay presenter.
                val digitalWallet = (element as DigitalWalletElement)
                // This chooses the presenter by the runtime class of the wallet data, not by the
                // type string. An `is` test is false for null, so a null digitalWalletData takes
                // the else branch just as any non-GPayWallet data does. For example, data that is
                // a GPayWallet builds AEDigitalWalletGPayPresenter, while null or any other wallet
                // class builds AEUnknownPresenter with the same element object. Supporting another
                // wallet kind means adding an `is` branch here before else.
                when (digitalWallet.digitalWalletData) {
                    is GPayWallet -> AEDigitalWalletGPayPresenter(
                        host,
                        digitalWallet,
                        parent
                    )

                    else -> AEUnknownPresenter(host, element, parent)
                }
            }

            "AEDigitalWalletStatus" -> {
                // This mirrors the AEDigitalWallet branch for status elements. The cast to
                // DigitalWalletStatusElement happens first, so a class mismatch throws
                // ClassCastException regardless of the wallet value. The local keeps the typed
                // model for the property read and for the GPay status presenter's constructor.
                val digitalWalletStatus = (element as DigitalWalletStatusElement)
                // Here the property tested is `wallet`, not `digitalWalletData` as in the branch
                // above, so the two branches must be changed separately. A GPayWallet value yields
                // AEDigitalWalletStatusGPayPresenter. A null value or any other class fails the
                // `is` test and yields AEUnknownPresenter built from the original element.
                when (digitalWalletStatus.wallet) {
                    is GPayWallet -> AEDigitalWalletStatusGPayPresenter(
                        host,
                        digitalWalletStatus,
                        parent
                    )

                    else -> AEUnknownPresenter(host, element, parent)
                }
            }

            "AESMSReceiver" -> AESMSReceiverPresenter(
                host,
                element as SmsReceiverElement,
                parent
            )

            "AEIconPicker" -> AEIconPickerPresenter(
                host,
                element as IconPickerElement,
                parent
            )

            "AEAccountPicker" -> AEAccountPickerPresenter(
                host,
                element as AccountPickerElement,
                parent
            )

            "AEBankCardPicker" -> AEBankCardPickerPresenter(
                host,
                element as BankCardPickerElement,
                parent
            )

            "AEProductPicker" -> AEProductPickerPresenter(
                host,
                element as ProductPickerElement,
                parent
            )

            //MUCI views, matched before the core groups of the same type
            "AEGroupAsync" -> AEGroupAsyncUCIPresenter(
                host, element as AsyncGroupElement, parent
            )

            "AEGroupAsyncProtected" -> AEGroupAsyncProtectedUCIPresenter(
                host = host,
                model = element as AsyncProtectedGroupElement,
                parent = parent
            )

            "AEGroupAsyncPublic" -> AEGroupAsyncPublicUCIPresenter(
                host = host, model = element as AsyncPublicGroupElement, parent = parent
            )

            "AEDecoratorAction" -> AEDecoratorActionPresenter(
                host,
                element as DecoratorActionElement,
                parent
            )

            "AEDecoratorLongClickAction" -> AEDecoratorLongClickActionPresenter(
                host,
                element as DecoratorLongClickActionElement,
                parent
            )

            "AEDecoratorConstraint" -> AEDecoratorConstraintPresenter(
                host,
                element as DecoratorConstraintElement,
                parent
            )

            "AEDecorator" -> AEDecoratorPresenter(
                host,
                element as DecoratorElement,
                parent
            )

            "AEGroupHorizontal" -> AEGroupHorizontalPresenter(
                host,
                element as HorizontalGroupElement,
                parent
            )

            "AEGroupVertical" -> AEGroupVerticalPresenter(
                host,
                element as VerticalGroupElement,
                parent
            )

            "AEGroupConstraint" -> AEGroupConstraintPresenter(
                host,
                element as ConstraintGroupElement,
                parent
            )

            "AEGroupValidator" -> AEGroupValidatorPresenter(
                host,
                element as ValidatorGroupElement,
                parent
            )

            "AEGroupAsync" -> AEGroupAsyncPresenter(
                host,
                element as AsyncGroupElement,
                parent
            )
            "AEGroupAsyncProtected" -> AEGroupAsyncProtectedPresenter(
                host,
                element as AsyncProtectedGroupElement,
                parent
            )
            "AEGroupAsyncPublic" -> AEGroupAsyncPublicPresenter(
                fragment = host,
                group = element as AsyncPublicGroupElement,
                parent = parent
            )

            "AEBroadcastReceiver" -> AEBroadcastReceiverPresenter(
                host,
                element as BroadcastReceiverElement,
                parent
            )

            else -> AEUnknownPresenter(host, element, parent)
        }
    }

}
