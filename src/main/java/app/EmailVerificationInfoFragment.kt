/*
 * Inflates the shared info layout and fills its title and message with the texts for the e-mail
 * case.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.sk.R

/** Tells the user that the code was sent to the e-mail address. */
class EmailVerificationInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot false, the fragment manager adds the returned view to the container
        // itself.
        val view = inflater.inflate(R.layout.fragment_info, container, false)
        view.findViewById<TextView>(R.id.title).setText(R.string.contact_verification_email_title)
        view.findViewById<TextView>(R.id.message).setText(R.string.contact_verification_email_message)
        return view
    }
}
