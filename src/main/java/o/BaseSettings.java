/*
 * Function that turns a cursor's next row into a pair of its first column and a fixed value.
 */
package o;

import android.database.Cursor;

public final class BaseSettings implements JsonSerialize.Function {
    private long defaultValue;

    @Override
    public final Object apply(Object obj) {
        long beginTime = this.defaultValue;
        Cursor cursor = (Cursor) obj;
        // Needs a remaining row: column value 42 with defaultValue 5 yields LongPair(42, 5).
        cursor.moveToNext();
        long itemBits = cursor.getLong(0);
        LongPair.Builder builder = new LongPair.Builder();
        builder.first = itemBits;
        builder.second = beginTime;
        return new LongPair(builder.first, builder.second);
    }

    public BaseSettings(long value) {
        this.defaultValue = value;
    }
}
