package app

import androidx.fragment.app.Fragment
import hr.telleza.android.ae.core.architecture.EventBus

/** The fragment a ButtonComponentView lives in: it holds the conditions' bus and takes the clicks. */
abstract class ComponentHostFragment : Fragment() {
    abstract fun conditionStore(): EventBus

    abstract fun onButtonClick(button: ButtonComponent.Button)
}
