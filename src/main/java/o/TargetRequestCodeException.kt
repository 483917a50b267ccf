package o

import androidx.fragment.app.Fragment as PropertyOwner

/**
 * The message embeds the owner's string form.
 */
class TargetRequestCodeException(id: PropertyOwner) : FragmentException(id, "Attempting to get target request code from fragment $id")
