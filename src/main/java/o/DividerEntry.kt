package o

/**
 * A list entry that separates sections (a section's header): a list drops one that no entry
 * follows.
 */
interface DividerEntry
