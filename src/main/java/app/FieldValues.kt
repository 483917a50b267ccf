package app

/** The keys and values a screen collects from its components (as o.ElementValues collects them). */
typealias FieldValues = o.ElementValues
