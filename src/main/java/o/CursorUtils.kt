package o

import android.database.Cursor
import android.os.Build

fun Cursor.getColumnIndexOrThrow(name: String): Int {
  var index = getColumnIndex(name)
  if (index >= 0) {
    return index
  }
  // Falls back to the backtick-quoted form of the name.
  index = getColumnIndex("`$name`")
  if (index >= 0) {
    return index
  }
  // An empty name skips the suffix search and goes straight to the error.
  if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
    // Workaround for older platform versions (<= API 25) to fall back to matching just the end part of the column name
    // e.g. "column" instead of "table.column"
    val colNames = columnNames
    val colCount = colNames.size
    val columnEndVal = ".$name"
    val columnEndInvalid = ".$name`"
    for (i in 0 until colCount) {
      // Length check needs one character before the dot: for name "id", "t.id" (4) matches but
      // ".id" (3) does not.
      if (colNames[i].length >= name.length + 2 && (colNames[i].endsWith(columnEndVal) || (colNames[i][0] == '`' && colNames[i].endsWith(columnEndInvalid)))) {
        index = i
        break
      }
    }
  }
  // Throws IllegalArgumentException listing available columns, or "unknown" if they cannot be
  // read.
  require(index >= 0) {
    val availableColumns = try {
      // List the available columns in the message to assist debugging
      columnNames.joinToString()
    } catch (e: Exception) {
      "unknown"
    }

    "column '$name' does not exist. Available columns: $availableColumns"
  }
  return index
}
