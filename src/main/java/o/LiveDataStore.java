/*
 * Exposes a LiveData list of ListedItem values and a setter that takes a new list.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface LiveDataStore {

    LiveData<List<ListedItem>> getItems();

    void setItems(List<ListedItem> items);
}
