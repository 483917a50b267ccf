package o

import androidx.fragment.app.Fragment as ActivityHolder

/** Supplies the given fragment as the owner of the view model store. */
class OwnerProvider(private val activityHolder: ActivityHolder) : Function0<ActivityHolder> {
    /**
     * Returns the same holder on every call and never creates one.
     */
    override fun invoke(): ActivityHolder {
        return activityHolder
    }
}
