/*
 * Builds the action items for an authentication screen around one BaseActivity. The String
 * overload of getItem asks createAction for ids 1, 2 and 3 and wraps the three items in an
 * ActionResult. createAction pairs each id with a localized title and a deferred lambda that acts
 * on the activity. getPrimaryText and getSecondaryText map ids 1 and 2 to fixed strings and return
 * null for every other id. getId returns 4, which getItem never requests.
 */
package o

import android.content.Intent
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R

open class AuthActionProvider(activity: BaseActivity) : AbstractActionProvider(activity) {
    internal val activity: BaseActivity = activity
    private val loginActionId = 1
    private val supportActionId = 2
    private val continueActionId = 3
    private val closeActionId = 4
    private val retryActionId = 5

    /**
     * The cast makes a non-null value that is not a String throw ClassCastException, while null
     * passes through to the String overload.
     */
    override fun getItem(o: Any?): ActionResult {
        return getItem(o as String?)
    }

    /**
     * The argument is ignored, so every call returns the login, support and continue items in that
     * order.
     */
    open fun getItem(s: String?): ActionResult {
        val firstAction = createAction(loginActionId)
        val secondAction = createAction(supportActionId)
        val thirdAction = createAction(continueActionId)
        return ActionResult(firstAction, secondAction, thirdAction)
    }

    /**
     * The title is the item object itself, cast to String.
     */
    final override fun getTitle(o: Any?): String? {
        return o as String?
    }

    final override fun getDescription(o: Any?): String? {
        return null
    }

    /**
     * For the login id this first runs the login action's write against the activity, so every
     * call repeats that step before returning the text.
     */
    final override fun getPrimaryText(id: Int): String? {
        return if (id == loginActionId) {
            AppRoot.provider(activity).actionLogin().write(activity)
            "prelogin:login+pin:popup+fallback:cta+reactivate+with+password"
        } else if (id == supportActionId) {
            "prelogin:login+pin:popup+fallback:ct+get+support"
        } else {
            null
        }
    }

    final override fun getSecondaryText(id: Int): String? {
        return if (id == loginActionId) {
            "activation"
        } else if (id == supportActionId) {
            "help"
        } else {
            null
        }
    }

    protected fun getId(): Int {
        return closeActionId;
    }

    /**
     * The title is resolved from resources at once, but the action runs only when invoked. Ids
     * other than 1, 2, 3 and 5 fall to the else branch, so createAction(getId()) with 4 gives the
     * title "OK".
     */
    protected fun createAction(id: Int): ActionItem {
        val title: String
        val action: () -> Unit
        when {
            id == loginActionId -> {
                title = activity.getString(R.string.generic_action_reactivate)

                // Starts the intent built from the current activation state with the extra "nto"
                // set to true, then finishes this activity.
                action = {
                    activity.startActivity(Intents.createIntent(activity, (activity.applicationContext as AppRoot).isActivated())
                            .putExtra(
                                    "nto", true))
                    activity.finish()
                }
            }
            id == supportActionId -> {
                title = activity.getString(R.string.generic_button_continue)

                action =
                        {
                            // Show the start fragment in the container, or open a separate screen if there is none
                            activity.findViewById<View>(R.id.container)?.let {
                                activity.supportFragmentManager.apply {
                                    MediaBrowserCompatCustomActionResultReceiver(this.MediaBrowserCompatMediaItem(null, -1, 0), false)
                                    // The createFragment result is cast to PropertyOwner, so a
                                    // fragment of any other type throws ClassCastException.
                                    Root.write(activity, R.id.container, (activity.applicationContext as AppRoot)
                                            .actionLogin()
                                            .createFragment() as PropertyOwner, true, null)
                                }
                            } ?: activity.startActivity(
                                    Intent(activity,
                                            SupportActivity::class.java))

                        }
            }
            id == continueActionId -> {
                title = activity.getString(R.string.actionbar_title_close)

                action = {
                    activity.finish()
                }
            }
            id == retryActionId -> {
                title = activity.getString(R.string.generic_action_reactivate)

                // This matches the login action except for the extra key "ntui".
                action = {
                    activity.startActivity(Intents.createIntent(activity, (activity.applicationContext as AppRoot).isActivated())
                            .putExtra(
                                    "ntui", true))
                    activity.finish()
                }
            }
            else -> {
                // The fallback title is fixed and not localized.
                title = "OK"
                action = {
                    BaseAppRoot.write(arrayOf<Any?>(activity.applicationContext as AppRoot, activity, null, 2, null),
                            -1159238131, 1159238134, 2)
                }
            }

        }
        return ActionItem(id, title, action)

    }
}
