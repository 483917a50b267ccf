package o

/** The value kind of a constraint (o.MacedoniaAccountParserTemplate "Constraint": result, secondary): app.ConstraintType. */
typealias MacedoniaAccountParserResult1 = app.ConstraintType
