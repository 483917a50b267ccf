package ui

/** An item of an element ([BaseElementViewModel.getItems]). */
interface ElementItem
