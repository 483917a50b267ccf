/*
 * Fragment whose title text is picked once, lazily, from a feature flag, a fragment argument and a
 * device check.
 */
package app

class ActivateAccountFragment : BaseAccountFragment() {
    /**
     * Gives "ActivationCodeFragment" only when all three conditions hold; a missing arguments
     * bundle counts as false.
     */
    private val title by lazy {
        if (AppFeatures.get13Version() && arguments?.getBoolean("enteredCodeManually") == true && !isJailbroken())
            "ActivationCodeFragment" else "ActivateAccountFragment"
    }

    override fun getTitleText() = title
}
