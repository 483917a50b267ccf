package common

/**
 * An element drawn across the whole width of its page; a stacked picker overlaps such pages less.
 */
interface WideElement
