package ui

/** The model of an element that an [ElementFactory] creates and a [BaseElementViewModel] holds. */
interface ElementModel
