package ui

/** A template that an [ElementFactory] knows elements by. */
interface ElementTemplate
