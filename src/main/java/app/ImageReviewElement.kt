package app

/** The element an image review binds: its model (an [ImageReviewModel]) and what runs the model's action. */
abstract class ImageReviewElement(val elementModel: Any?) {
    abstract fun performAction(action: ElementAction?)
}
