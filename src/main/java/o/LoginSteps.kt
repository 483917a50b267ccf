package o

import app.ParameterList
import common.ParameterizedAction

/**
 * The step after a login or an action's login: runs [next]. No further step (e.g. of [viewModel])
 * is declared in the tree.
 */
fun continueAfterLogin(
    activity: BaseBindingActivity<*>,
    afterLogin: Boolean,
    viewModel: LoginViewModel,
    identificationRequestUrl: String?,
    next: () -> Unit
) {
    next()
}

/** A user the bank does not know yet (no id). */
fun isAnonymousUser(user: User): Boolean = user.userId == null

/** The key/value parameters of [action] as request params (none when it has none). */
fun paramsOf(action: ParameterizedAction): ParameterList =
    ParameterList().apply { action.parameters.orEmpty().forEach { put(it.key, it.description) } }
