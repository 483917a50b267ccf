package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment

/**
 * The prompt shown after a login while the login prompt is on (its kind in [read]'s promptType);
 * its content is declared nowhere in the tree: one button closes it and tells its activity (a
 * [Listener]).
 */
class LoginPromptFragment : Fragment() {

    interface Listener {
        fun onPromptClosed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(android.R.string.ok)
            setOnClickListener { (activity as? Listener)?.onPromptClosed() }
        }

    companion object {
        @JvmStatic
        fun newInstance(promptType: Int, closable: Boolean, message: String?, promptEnabled: Boolean): LoginPromptFragment =
            LoginPromptFragment().apply {
                arguments = Bundle().apply {
                    putInt("promptType", promptType)
                    putBoolean("closable", closable)
                    putString("message", message)
                    putBoolean("promptEnabled", promptEnabled)
                }
            }
    }
}
