/*
 * Callable that prepares the repository's database and then queries it by table, column and value,
 * returning the query result from call().
 */
package o;

import java.util.concurrent.Callable;

final class QueryCallable implements Callable {
    final String column;
    final DataRepository source;
    final String table;
    final String value;

    QueryCallable(DataRepository dataRepository, String str, String str2, String str3) {
        this.source = dataRepository;
        this.table = str;
        this.column = str2;
        this.value = str3;
    }

    @Override
    public final Object call() {
        // Prepare runs before every query, and both steps use the same source's database.
        DataRepository.getDatabase(this.source).prepare();
        return DataRepository.getDatabase(this.source).queries().query(this.table, this.column, this.value);
    }
}
