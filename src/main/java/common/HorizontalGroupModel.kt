package common

/** The model of a horizontal view-model group: how its children are aligned (app.applyGravity's codes). */
interface HorizontalGroupModel : GroupModel {
    val alignment: Int?
}
