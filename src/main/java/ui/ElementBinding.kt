package ui

/** An element that an [ElementFactory] creates: a model bound to its view. */
interface ElementBinding<MODEL, VIEW>
