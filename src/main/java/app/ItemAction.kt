package app

/** An action that an item hands to its [ItemActionListener]. */
interface ItemAction
