package o

import androidx.fragment.app.Fragment

/** Supplies the given fragment as the owner of the view model store. */
class OwnerProvider(private val activityHolder: Fragment) : Function0<Fragment> {
    /**
     * Returns the same holder on every call and never creates one.
     */
    override fun invoke(): Fragment {
        return activityHolder
    }
}
