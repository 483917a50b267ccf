package o

import androidx.databinding.ViewDataBinding

/**
 * What the PIN input screen does: [onActionClick] for its action text, [onConfirm] with the entered PIN when the
 * enabled confirm button is clicked (then [onPinSubmitted]); [binding] is the screen's PinInputBinding.
 */
abstract class PinInputViewState {
    var binding: ViewDataBinding? = null
    var onActionClick: (() -> Unit)? = null
    var onConfirm: ((CharSequence) -> Unit)? = null

    abstract fun onPinSubmitted()
}
