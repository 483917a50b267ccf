package common

/** The binding of a constraint view-model group's layout. */
typealias GroupConstraintBinding = o.ConstraintGroupBinding
