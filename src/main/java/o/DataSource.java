/*
 * Defines synchronous load, save and delete of SavedItem records.
 */
package o;

import java.util.List;

public interface DataSource {

    List<SavedItem> loadAll();

    void save(SavedItem item);

    void delete(SavedItem item);
}
