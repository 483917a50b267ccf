package common

/** The model of a view-model group that lays its children out by constraints. */
interface ConstraintGroupModel : GroupModel
