/*
 * Defines suspend-style removal by key and bulk update of keyed items, plus a LiveData stream of
 * those items that callers can observe.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DeviceStore {

    Object removeById(String key, Continuation<? super Unit> continuation);

    Object updateAll(List<KeyedItem> items, Continuation<? super Unit> continuation);

    LiveData<List<KeyedItem>> observeItems();
}
