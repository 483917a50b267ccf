/*
 * Defines item storage with synchronous clear, insert, update, read and batch save, and LiveData
 * streams of keyed and listed items. It also has two Kotlin suspend operations, which return
 * either a result or the coroutine suspension marker.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataRepository {

    void clear();

    void insert(EditableItem item);

    void update(EditableItem item);

    List<SavedItem> getAll();

    LiveData<List<KeyedItem>> observeList();

    LiveData<List<ListedItem>> observeAll();

    void saveAll(List<? extends BatchItem> items);

    Object removeById(String id, Continuation<? super Unit> continuation);

    Object updateAll(List<KeyedItem> items, Continuation<? super Unit> continuation);
}
