package app

/** The keys and values a screen collects from its components (as o.CloseIconTint collects them). */
typealias FieldValues = o.CloseIconTint
