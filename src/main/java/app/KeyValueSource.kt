package app

/** A component that holds a value under a key (as o.Animated does for the presenters). */
typealias KeyValueSource = o.Animated
