package common

/** The binding of a vertical view-model group's layout. */
typealias GroupVerticalBinding = o.VerticalGroupBinding
