/*
 * Holds the contact-data screen's view references and the view model slot that a subclass fills
 * through setViewModel. The 0 passed to ViewDataBinding is the count of observed local fields, so
 * this base observes none.
 */
package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the contact-data screen's binding (o.ContactDataBindingImpl): its texts, input, buttons and the view model it binds. */
abstract class ContactDataBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    contactDataInfo: PlainTextView?,
    contactDataInput: PlainEditText?,
    contactDataLabel: PlainTextView?,
    myContactData: PlainTextView?,
    firstButton: PlainTextView?,
    rootView: RootConstraintLayout?,
    contentLayout: ScrollContainerView?,
    infoText: PlainTextView?,
    title: PlainTextView?,
    secondButton: nativeDestruct?
) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Each nullable constructor view is checked here, in declaration order. A null view makes
     * construction throw IllegalArgumentException, so every field below is non-null once the
     * object exists.
     */
    @JvmField val contactDataInfo: PlainTextView = requireNotNull(contactDataInfo)
    @JvmField val contactDataInput: PlainEditText = requireNotNull(contactDataInput)
    @JvmField val contactDataLabel: PlainTextView = requireNotNull(contactDataLabel)
    @JvmField val myContactData: PlainTextView = requireNotNull(myContactData)
    @JvmField val firstButton: PlainTextView = requireNotNull(firstButton)
    @JvmField val rootView: RootConstraintLayout = requireNotNull(rootView)
    @JvmField val contentLayout: ScrollContainerView = requireNotNull(contentLayout)
    @JvmField val infoText: PlainTextView = requireNotNull(infoText)
    @JvmField val title: PlainTextView = requireNotNull(title)
    @JvmField val secondButton: nativeDestruct = requireNotNull(secondButton)

    /**
     * This is protected and exposed as a plain Java field so a subclass reads and writes it
     * directly. It stays null until setViewModel assigns it.
     */
    @JvmField
    protected var viewModel: ContactDataViewModel? = null

    abstract fun setViewModel(viewModel: ContactDataViewModel?)
}
