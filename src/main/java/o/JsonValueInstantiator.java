/*
 * Returns the first column of the cursor's next row as a long, or 0 when no row is left.
 */
package o;

import android.database.Cursor;

public final class JsonValueInstantiator implements JsonSerialize.Function {
  @Override
  public Object apply(final Object input) {
    final Cursor cursor = (Cursor) input;
    return cursor.moveToNext() ? cursor.getLong(0) : 0L;
  }
}
