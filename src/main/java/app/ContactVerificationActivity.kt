/*
 * An activity that drives one contact-verification screen. onCreate inflates the layout, wraps its
 * container and progress views in a Binding and opens a Session. Other code then works through the
 * companion's static helpers: it stores masked phone and e-mail values, reads the method types
 * from intent extras, sets the title, hides the progress view, and shows error dialogs.
 * finishSession drops the session and closes the screen. Helpers that touch the binding must run
 * after onCreate.
 */
package app

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.ErrorDialogs

/**
 * The PIN-reset contact verification: shows the masked phone or e-mail the bank has, checks the
 * contact data and the code sent to it.
 */
class ContactVerificationActivity : AppCompatActivity() {
    /**
     * These masked values stay null until their setters run, and updateMaskedContactData reads
     * them.
     */
    private var maskedPhoneNumber: String? = null
    private var maskedEmailAddress: String? = null
    private var contactData: String? = null
    /**
     * The session is null before onCreate and after finishSession, and getSession returns that
     * null.
     */
    private var session: Session? = null
    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: Binding

    /** The views of the screen. */
    class Binding(val container: FrameLayout, val progress: View)

    /** The reset session the screen holds until it is finished. */
    class Session {
        /**
         * Only release can set this flag; other code can only read it.
         */
        var released = false
            private set

        fun release() {
            released = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_verification)
        // findViewById needs the inflated layout, so this must follow setContentView. Otherwise
        // null reaches the Binding's non-null parameters and fails.
        binding = Binding(findViewById(R.id.container), findViewById(R.id.progress))
        session = Session()
    }

    companion object {
        @JvmStatic
        fun setMaskedPhoneNumber(activity: ContactVerificationActivity, value: String?) {
            activity.maskedPhoneNumber = value
        }

        @JvmStatic
        fun setMaskedEmailAddress(activity: ContactVerificationActivity, value: String?) {
            activity.maskedEmailAddress = value
        }

        /** Shows the masked contact of the verification method in the title bar. */
        @JvmStatic
        fun updateMaskedContactData(activity: ContactVerificationActivity) {
            // With the extra "verificationMethodType/phoneNumber" the phone value is shown. Any
            // other value, or a missing extra, picks the e-mail. If the chosen value was never
            // set, the title becomes null.
            activity.title = if (getVerificationMethodType(activity) == "verificationMethodType/phoneNumber") {
                activity.maskedPhoneNumber
            } else {
                activity.maskedEmailAddress
            }
        }

        @JvmStatic
        fun getVerificationMethodType(activity: ContactVerificationActivity): String? =
            activity.intent.getStringExtra("verificationMethodType")

        @JvmStatic
        fun getContactMethodType(activity: ContactVerificationActivity): String? =
            activity.intent.getStringExtra("contactMethodType") ?: getVerificationMethodType(activity)

        @JvmStatic
        fun hideLoading(activity: ContactVerificationActivity) {
            activity.binding.progress.visibility = View.GONE
        }

        /** Shows the error; a terminal one ends the screen. The request code and section name the page. */
        @JvmStatic
        fun showError(activity: ContactVerificationActivity, message: String, terminal: Boolean, requestCode: String, section: String) {
            // requestCode and section are not passed on, so this behaves exactly like
            // showVerificationError.
            showVerificationError(activity, message, terminal)
        }

        @JvmStatic
        fun showVerificationError(activity: ContactVerificationActivity, message: String, terminal: Boolean) {
            ErrorDialogs.show(activity, message, android.R.string.ok) {
                // Only a terminal error finishes the activity; other errors leave the screen open.
                if (terminal) activity.finish()
            }
        }

        @JvmStatic
        fun setContactData(activity: ContactVerificationActivity, data: String?) {
            activity.contactData = data
        }

        @JvmStatic
        fun getBinding(activity: ContactVerificationActivity): Binding = activity.binding

        @JvmStatic
        fun getSession(activity: ContactVerificationActivity): Session? = activity.session

        @JvmStatic
        fun finishSession(activity: ContactVerificationActivity) {
            // The session is cleared without release, so getSession returns null from here on.
            activity.session = null
            activity.finish()
        }
    }
}
