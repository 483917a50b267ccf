package app

/** A component that holds a value under a key (as o.KeyValueSource does for the presenters). */
typealias KeyValueSource = o.KeyValueSource
