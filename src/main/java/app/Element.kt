package app

/** An element of a schedule list, bound by a BindingHolder row. */
interface Element
