package app

/** The model of the pager screen (app.PagerScreenBindingImpl): a styled model whose style is a [PageStyle]. */
open class PageModel(style: PageStyle?) : StyledModel(style)
