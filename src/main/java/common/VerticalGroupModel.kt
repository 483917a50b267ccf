package common

/** The model of a vertical view-model group: how its children are aligned (app.applyGravity's codes). */
interface VerticalGroupModel : GroupModel {
    val alignment: Int?
}
