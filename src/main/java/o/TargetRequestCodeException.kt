package o

/**
 * The message embeds the owner's string form.
 */
class TargetRequestCodeException(id: PropertyOwner) : FragmentStateException(id, "Attempting to get target request code from fragment $id")
