package o

import android.widget.CompoundButton

/** Hands the agreement box's state to its screen. */
class AgreementCheckListener(private val listener: AgreementListener) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener.onAgreementChanged(isChecked)
    }
}
