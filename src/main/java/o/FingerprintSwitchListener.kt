package o

import android.widget.CompoundButton

/** Logs each turn of the fingerprint switch (FingerprintSettingsFragment.logToggle). */
class FingerprintSwitchListener(private val fragment: FingerprintSettingsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        FingerprintSettingsFragment.logToggle(fragment, isChecked)
    }
}
