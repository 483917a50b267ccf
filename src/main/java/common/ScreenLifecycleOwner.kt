package common

/** The lifecycle a screen item's observers and subscriptions are tied to. */
typealias ScreenLifecycleOwner = androidx.lifecycle.LifecycleOwner
