package core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.findHost

/**
 * The activation form: the activation code is typed into its input, and the activate button, enabled while
 * a code is there, hands it to the host's [Listener].
 */
open class ActivationFormFragment : BindingFragment<ViewDataBinding>() {

    override val layoutId: Int = R.layout.fragment_activate_account

    override fun getTitleText(): String = "ActivationFormFragment"

    override fun initViews(view: Bundle?) {
        val form = binding() as ActivateAccountBinding
        val input = form.codeInputLayout.editText
        form.activateButton.isEnabled = false
        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                form.activateButton.isEnabled = !s.isNullOrEmpty()
            }
        })
        form.activateButton.setOnClickListener {
            findHost(null, Listener::class.java)?.onActivate(input?.text?.toString().orEmpty())
        }
    }

    interface Listener {
        fun onActivate(code: String)
    }
}
