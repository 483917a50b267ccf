/*
 * Shows one information step built from its arguments: newInstance packs the title, message and
 * button text into a Bundle, and onCreateView inflates fragment_info and copies those strings into
 * its views.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.sk.R

/** An information step: a title, a message and a button that goes on to the screen it names. */
class InfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_info, container, false)
        // Throws IllegalStateException when the fragment was made without arguments, so create it
        // through newInstance; a missing key gives null, which shows as empty text.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.title).text = args.getString("title")
        view.findViewById<TextView>(R.id.message).text = args.getString("message")
        view.findViewById<Button>(R.id.button).apply {
            text = args.getString("buttonText")
            // The click pops the parent manager's back stack, returning to the screen below this
            // one.
            setOnClickListener { parentFragmentManager.popBackStack() }
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, message: String, buttonText: String, nextScreen: String?) = InfoFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("buttonText", buttonText)
                putString("nextScreen", nextScreen)
            }
        }
    }
}
