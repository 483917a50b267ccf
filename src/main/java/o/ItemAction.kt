package o

/**
 * An action on the items of a list adapter (o.ItemRemover): [perform] carries the action's payload,
 * for the remover the index of the item it takes out.
 */
abstract class ItemAction<ITEM, ENTRY> {
    abstract fun perform(payload: Int)
}
