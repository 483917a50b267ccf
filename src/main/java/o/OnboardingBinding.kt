package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the onboarding text binding (o.OnboardingBindingImpl): its text view and the row it binds. */
abstract class OnboardingBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val textView: PlainTextView
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var data: OnboardingTextItem? = null
}
