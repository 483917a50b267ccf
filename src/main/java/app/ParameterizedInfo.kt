package app

/** An info node that takes an action's parameters (app.Action.process hands them its map). */
interface ParameterizedInfo : InfoTree {
    fun applyParameters(map: Map<String, Any>?)
}
