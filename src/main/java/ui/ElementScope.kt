package ui

/** The scope an [ElementFactory] creates an element in. */
interface ElementScope
