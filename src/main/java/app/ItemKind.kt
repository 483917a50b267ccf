package app

/** Base of the item kinds (PrimaryItemKind, SecondaryItemKind): single instances compared by identity. */
abstract class ItemKind
