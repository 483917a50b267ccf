package common

/** The binding of a horizontal view-model group's layout. */
typealias GroupHorizontalBinding = o.GroupHorizontalBinding
