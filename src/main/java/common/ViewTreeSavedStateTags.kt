/*
 * Stores a saved-state owner, or null, as a tag on a view under a fixed id.
 */
package common

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R

public object ViewTreeSavedStateTags {
    @JvmStatic
    public fun setSavedStateOwner(view: View, owner: SavedStateHolder?) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }
}
