package o

import androidx.lifecycle.ViewModel

/** The login screens' view model (taken from the container by o.BaseBindingActivity; it carries no state of its own in the tree). */
class LoginViewModel : ViewModel()
