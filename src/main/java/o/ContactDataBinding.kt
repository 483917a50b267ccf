package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the contact-data screen's binding (o.ContactDataBindingImpl): its texts, input, buttons and the view model it binds. */
abstract class ContactDataBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    contactDataInfo: setTabContainer?,
    contactDataInput: specificationsNativeGet?,
    contactDataLabel: setTabContainer?,
    myContactData: setTabContainer?,
    firstButton: setTabContainer?,
    rootView: JsonProperty?,
    contentLayout: JsonGeneratorFeature?,
    infoText: setTabContainer?,
    title: setTabContainer?,
    secondButton: nativeDestruct?
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val contactDataInfo: setTabContainer = requireNotNull(contactDataInfo)
    @JvmField val contactDataInput: specificationsNativeGet = requireNotNull(contactDataInput)
    @JvmField val contactDataLabel: setTabContainer = requireNotNull(contactDataLabel)
    @JvmField val myContactData: setTabContainer = requireNotNull(myContactData)
    @JvmField val firstButton: setTabContainer = requireNotNull(firstButton)
    @JvmField val rootView: JsonProperty = requireNotNull(rootView)
    @JvmField val contentLayout: JsonGeneratorFeature = requireNotNull(contentLayout)
    @JvmField val infoText: setTabContainer = requireNotNull(infoText)
    @JvmField val title: setTabContainer = requireNotNull(title)
    @JvmField val secondButton: nativeDestruct = requireNotNull(secondButton)

    @JvmField
    protected var viewModel: ContactDataViewModel? = null

    abstract fun setViewModel(viewModel: ContactDataViewModel?)
}
