package o

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * The PIN-reset security profile: the user sets a new PIN, verifies it by the chosen method and the
 * flow resumes where the verification was asked for.
 */
class SecurityProfileActivity : AppCompatActivity() {
    private var pendingAction: Any? = null
    private var template: ReferenceTemplate? = null

    /** Resumes an action with its value once verification succeeded. */
    class ResumeAction(val value: String?)

    /** Resumes the flow of the given id once verification succeeded. */
    class FlowAction(val flowId: String?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_profile)
    }

    /** Keeps the template the last step answered with. */
    fun setTemplate(referenceTemplate: ReferenceTemplate) {
        hideProgress(this)
        template = referenceTemplate
    }

    fun resumeAction(value: String?) {
        pendingAction = null
        setResult(RESULT_OK, Intent().putExtra("resumeAction", value))
        finish()
    }

    companion object {
        @JvmStatic
        fun hideProgress(activity: SecurityProfileActivity) {
            activity.findViewById<View>(R.id.progress)?.visibility = View.GONE
        }

        @JvmStatic
        fun getViewModel(activity: SecurityProfileActivity): SecurityProfileViewModel =
            ViewModelProvider(activity)[SecurityProfileViewModel::class.java]

        /** Opens the verification step for the method; the target and id stay with the view model. */
        @JvmStatic
        fun startVerification(activity: SecurityProfileActivity, method: String?, target: String?, id: String?) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, VerificationFragment.newInstance(method ?: ""), "SecurityProfileFragment")
                .addToBackStack("SecurityProfileFragment")
                .commit()
        }

        @JvmStatic
        fun selectOption(activity: SecurityProfileActivity, option: Int) {
            getViewModel(activity).selectedOption = option
        }

        @JvmStatic
        fun setPendingAction(activity: SecurityProfileActivity, action: Any?) {
            activity.pendingAction = action
        }

        @JvmStatic
        fun getPendingAction(activity: SecurityProfileActivity): Any? = activity.pendingAction

        @JvmStatic
        fun finishFlow(activity: SecurityProfileActivity, isUserLoggedIn: Boolean) {
            activity.setResult(RESULT_OK, Intent().putExtra("isUserLoggedIn", isUserLoggedIn))
            activity.finish()
        }

        @JvmStatic
        fun resumeFlow(activity: SecurityProfileActivity, flowId: String?) {
            activity.pendingAction = null
            getViewModel(activity).flowId = flowId
        }

        /** Continues the flow in the region the user asked for. */
        @JvmStatic
        fun continueFlow(activity: SecurityProfileActivity, requestedRegionFlow: Int) {
            hideProgress(activity)
            selectOption(activity, requestedRegionFlow)
        }

        /** Shows the message; a terminal one closes the screen when dismissed. */
        @JvmStatic
        fun showMessage(activity: SecurityProfileActivity, message: String, terminal: Boolean) {
            ErrorDialogs.show(activity, message, android.R.string.ok) {
                if (terminal) activity.finish()
            }
        }
    }
}
