/*
 * Keeps an ordered stack of entries and a set of selected entries as state flows, which callers
 * observe through items() and selected(). Item changes run under a fair lock and publish a whole
 * new list. Selection changes run without the lock. Subclasses build entries through createItem.
 */
package app

import android.os.Bundle
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class EntryStackState {
    private val lock = ReentrantLock(true)

    private val itemsState = MutableStateFlow<List<StackEntry>>(emptyList())
    private val selectedState = MutableStateFlow<Set<StackEntry>>(emptySet())

    private val itemsFlow = itemsState.asStateFlow()
    private val selectedFlow = selectedState.asStateFlow()


    abstract fun createItem(messageId: EntryTarget, data: Bundle?): StackEntry

    fun items(): StateFlow<List<StackEntry>> = itemsFlow
    fun selected(): StateFlow<Set<StackEntry>> = selectedFlow

    open fun add(item: StackEntry) {
        lock.withLock {
            itemsState.value = itemsState.value + item
        }
    }

    // Keeps only the entries before the given one; it and everything after it are dropped.
    open fun remove(item: StackEntry, removeUnread: Boolean) {
        lock.withLock {
            itemsState.value = buildList {
                for (current in itemsState.value) {
                    // Matching uses equals, and the first match ends the copy: removing b from [a,
                    // b, c] gives [a], while an absent item keeps every entry.
                    if (current == item) {
                        break
                    }
                    add(current)
                }
            }
        }
    }

    fun replaceLast(item: StackEntry) {
        lock.withLock {
            val current = itemsState.value
            // last() throws on an empty list, so replaceLast needs at least one entry: [a, b]
            // becomes [a, c].
            current.last()
            itemsState.value = current.dropLast(1) + item
        }
    }

    open fun unselect(item: StackEntry) {
        selectedState.value = selectedState.value - item
    }

    @JvmField
    var flag: Boolean = false
}
