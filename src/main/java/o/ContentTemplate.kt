package o

/** A template whose content is a list of [ListEntry]. */
interface ContentTemplate
