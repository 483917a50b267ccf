package app

import o.ImageInfo

/** The background picture of a pager screen's style; a style without one shows its background colour. */
class PageBackground(val image: ImageInfo?)
