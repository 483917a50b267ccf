package app;

/** The item an IndexedSlot holds. */
interface SlotItem {
}
