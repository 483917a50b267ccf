package app

/** The action of an image review: its title is the action button's text. */
open class ElementAction(val title: String?)
