package o

import android.widget.RadioGroup

/**
 * The app's language screen (the one the app's screens hand LanguageSelectionFragment.newInstance):
 * the languages as radio buttons in its group and a button that confirms the choice.
 */
class AppLanguageSelectionFragment : LanguageSelectionFragment<FragmentLanguageSelectionBinding>() {

    override fun getContainer(): RadioGroup = binding.languages

    override fun prepareContainer() {
        // The group is filled anew each time the views are made.
        binding.languages.removeAllViews()
        binding.confirmButton.setOnClickListener { onConfirm() }
    }
}
