package o

/** The owner whose lifecycle a channel subscription lasts for (the screen). */
typealias EventOwner = androidx.lifecycle.LifecycleOwner
