package app

import o.LabelText

/** What an image review shows: its title, message and hint, and the action its button runs. */
class ImageReviewModel(
    val title: LabelText?,
    val message: String?,
    val hint: String?,
    val action: ElementAction?
)
