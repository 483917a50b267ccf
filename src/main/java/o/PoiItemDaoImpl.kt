/*
 * Room data access for the poi_items table: it writes POI rows inside one transaction, deletes
 * rows by country, and exposes the whole table as LiveData that re-queries whenever poi_items
 * changes. The init block builds the insert and update adapters and two shared delete statements
 * once per DAO, all tied to the same database. Writes go through TransactionHelper.execute, while
 * getAll runs its query on the invalidation tracker's schedule. The services column holds one
 * joined string from StringListConverter that is split back on read, and getAll finds that column
 * by a name produced by the companion's decode routine.
 */
package o

import android.database.Cursor
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import app.POIItemExt as PoiItem
import app.RuntimeClasses as ReflectionCache
import java.lang.reflect.Method
import java.util.concurrent.Callable

class PoiItemDaoImpl(private val `__db`: RoomDatabase) : PoiItemDao {
  private val `__converters`: StringListConverter = StringListConverter()

  /**
   * Built in init; INSERT OR REPLACE means a row whose id already exists is replaced instead of
   * raising a constraint error.
   */
  private val `__insertionAdapterOfPoiItem`: EntityInsertionAdapter<PoiItem>

  private val `__updateAdapterOfPoiItem`: EntityDeletionOrUpdateAdapter<PoiItem>

  /**
   * Shared statements are compiled once and reused; acquire hands one out to a caller and release
   * must follow, as deleteByCountry does in its outer finally.
   */
  private val `__preparedStmtOfDeleteByCountry`: SharedSQLiteStatement

  private val `__preparedStmtOfDeleteAll`: SharedSQLiteStatement

  init {
    this.`__insertionAdapterOfPoiItem` = object : EntityInsertionAdapter<PoiItem>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `poi_items` (`id`,`countryId`,`countryName`,`status`,`type`,`lon`,`lat`,`name`,`address`,`city`,`services`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Parameters follow the column order in createQuery: slot 2 (countryId) gets entity.name,
      // slot 3 gets subtitle and slot 4 gets category, so these positions must stay in step with
      // the positional constructor call in getAll.
      public override fun bind(statement: SupportSQLiteStatement, entity: PoiItem) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.subtitle)
        statement.bindString(4, entity.category)
        statement.bindLong(5, entity.type.toLong())
        statement.bindDouble(6, entity.lon)
        statement.bindDouble(7, entity.lat)
        // bindString takes a non-null value, so each of the three optional columns gets its own
        // branch that binds SQL NULL instead.
        if (entity.description == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.description!!)
        }
        if (entity.address == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.address!!)
        }
        if (entity.city == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.city!!)
        }
        // tags are flattened into one string for the services column; getAll turns it back into a
        // list with StringListConverter.split.
        val _tmp: String = StringListConverter.join(entity.tags)
        statement.bindString(11, _tmp)
      }
    }
    // Same bindings as the insert adapter plus the WHERE id in slot 12; both slots take entity.id,
    // so an update never changes a row's key, and OR REPLACE settles any constraint clash by
    // replacing the conflicting row.
    this.`__updateAdapterOfPoiItem` = object : EntityDeletionOrUpdateAdapter<PoiItem>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `poi_items` SET `id` = ?,`countryId` = ?,`countryName` = ?,`status` = ?,`type` = ?,`lon` = ?,`lat` = ?,`name` = ?,`address` = ?,`city` = ?,`services` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: PoiItem) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.subtitle)
        statement.bindString(4, entity.category)
        statement.bindLong(5, entity.type.toLong())
        statement.bindDouble(6, entity.lon)
        statement.bindDouble(7, entity.lat)
        if (entity.description == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.description!!)
        }
        if (entity.address == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.address!!)
        }
        if (entity.city == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.city!!)
        }
        val _tmp: String = StringListConverter.join(entity.tags)
        statement.bindString(11, _tmp)
        statement.bindString(12, entity.id)
      }
    }
    this.`__preparedStmtOfDeleteByCountry` = object : SharedSQLiteStatement(__db) {
      // COLLATE NOCASE ignores ASCII case, so deleting countryId "de" also removes rows stored as
      // "DE".
      public override fun createQuery(): String = "DELETE FROM poi_items WHERE countryId = ? COLLATE NOCASE"
    }
    this.`__preparedStmtOfDeleteAll` = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM poi_items"
    }
  }

  /**
   * Both statements run inside one Callable, and the finally runs whether the batch insert throws
   * or not, so __db.endTransaction() always follows __db.beginTransaction().
   */
  public override suspend fun insertAll(list: List<PoiItem>): Unit = TransactionHelper.execute(__db,
      object : Callable<Unit> {
    // setTransactionSuccessful comes after the insert: if insert throws, it is skipped and
    // endTransaction rolls the batch back, so a list of 100 items is stored in full or not at all.
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPoiItem.insert(list)
        __db.openHelper.writableDatabase.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteByCountry(countryId: String): Unit = TransactionHelper.execute(__db,
      object : Callable<Unit> {
    public override fun call() {
      // The value is bound before the transaction starts; index 1 matches the single placeholder
      // in the delete query.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByCountry.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, countryId)
      // The outer finally also covers beginTransaction, so the statement is released even if
      // starting the transaction fails.
      try {
        __db.beginTransaction()
        try {
          // The delete and __db.read_3...MediaBrowserCompatMediaItem() sit inside the inner try.
          // __db.endTransaction() runs even when the delete throws.
          _stmt.executeUpdateDelete()
          __db.openHelper.writableDatabase.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Unlock the shared statement if it is the one handed out above.
        __preparedStmtOfDeleteByCountry.release(_stmt)
      }
    }
  })

  public override fun getAll(): LiveData<List<PoiItem>> {
    val _sql: String = "SELECT * FROM poi_items"
    // Zero arguments because the SQL has no placeholders; this query object is reused on every
    // rerun of call and released in finalize.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table list ties the LiveData to poi_items, and false means the query does not run in a
    // transaction; call runs again off the main thread whenever the LiveData is active and the
    // table has been invalidated.
    return __db.invalidationTracker.createLiveData(arrayOf("poi_items"), false,
        object : Callable<List<PoiItem>?> {
      public override fun call(): List<PoiItem>? {
        val _callCounter: Int = decodeCounter4 + 17
        decodeCounter3 = _callCounter % 128
        // No cancellation signal is passed; the cursor is closed in the finally even if a column
        // lookup below throws.
        val _cursor: Cursor = `__db`.query(_statement, null)
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
          // schema without any of these names fails the whole query instead of returning partial
          // rows.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCountryId: Int = getColumnIndexOrThrow(_cursor, "countryId")
          val _cursorIndexOfCountryName: Int = getColumnIndexOrThrow(_cursor, "countryName")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfLon: Int = getColumnIndexOrThrow(_cursor, "lon")
          val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "lat")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_cursor, "city")
          // The services column name is not a literal: decode fills _decoded[0] with it, and
          // intern() returns the canonical instance of that string.
          val _decoded: Array<Any?> = arrayOfNulls(1)
          decode(7 - TextUtils.indexOf("", '0', 0),
              charArrayOf('\u3800', '\u4477', '\u2bf8', '\u0fd8', '\ue88c', '\u74a9', '\u2bf5', '\ufd94'), _decoded)
          val _cursorIndexOfServices: Int = getColumnIndexOrThrow(_cursor, (_decoded[0] as String).intern())
          // Sized to the row count so the list does not have to grow while rows are added.
          val _result: MutableList<PoiItem> = ArrayList<PoiItem>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _rowCounter: Int = decodeCounter4 + 109
            decodeCounter3 = _rowCounter % 128
            val _item: PoiItem
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpCountryId: String
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId)
            val _tmpCountryName: String
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName)
            val _tmpStatus: String
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_cursorIndexOfType)
            val _tmpLon: Double
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon)
            val _tmpLat: Double
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat)
            // Only name, address and city are checked for NULL, matching the three nullable
            // bindings in the adapters.
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) _tmpName = null else _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              val _addressCounter: Int = decodeCounter3 + 67
              decodeCounter4 = _addressCounter % 128
              if (_addressCounter % 2 != 0) {
                val _trap: Int = 74 / 0
              }
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            val _tmpCity: String?
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity)
              val _cityCounter: Int = decodeCounter4 + 95
              decodeCounter3 = _cityCounter % 128
            }
            val _tmpServices: List<String>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfServices)
            // split reverses the join done by the adapters, turning the stored string back into a
            // list.
            _tmpServices = StringListConverter.split(_tmp)
            // Arguments go in cursor column order, so this order must match the constructor's
            // parameter order and the adapters' binding positions.
            _item = PoiItem(_tmpId, _tmpCountryId, _tmpCountryName, _tmpStatus, _tmpType, _tmpLon, _tmpLat, _tmpName, _tmpAddress, _tmpCity, _tmpServices)
            _result.add(_item)
          }
          if (_callCounter % 2 == 0) {
            val _trap: Int = 57 / 0
          }
          return _result
        } finally {
          // Closing here frees the cursor's window on every path, including when a row read
          // throws.
          _cursor.close()
        }
      }

      protected fun finalize() {
        val _enterCounter: Int = decodeCounter3 + 31
        decodeCounter4 = _enterCounter % 128
        // Returns the pooled RoomSQLiteQuery only once this Callable is collected, because the
        // LiveData may rerun call at any time until then.
        _statement.release()
        val _exitCounter: Int = decodeCounter3 + 27
        decodeCounter4 = _exitCounter % 128
        if (_exitCounter % 2 != 0) {
          throw NullPointerException()
        }
      }
    })

  }

  /**
   * Holds decode and its state: the four decodeChar values are mixed into each round, and the
   * counters are rewritten on many calls and kept within 0..127 by % 128.
   */
  public companion object {
    private var decodeChar1: Char = '\u0494'

    private var decodeChar2: Char = '\uD952'

    private var decodeChar3: Char = '\u4D13'

    private var decodeChar4: Char = '\uFE97'

    private var decodeCounter1: Int = 1

    private var decodeCounter2: Int = 0

    private var decodeCounter3: Int = 1

    private var decodeCounter4: Int = 0

    @JvmStatic
    public fun getTypeConverterClasses(): List<Class<*>> = emptyList()

    // Deciphers [chars] pair by pair through reflectively loaded helpers and puts the first [count] chars into args[0].
    private fun decode(count: Int, chars: CharArray, args: Array<Any?>) {
      // status.index walks the input two chars at a time; nothing in this method advances it
      // except the reflected H call that receives status, so the outer loop depends on that call
      // to end.
      val status = app.Status()
      val nChars = CharArray(chars.size)
      status.index = 0
      var bytes = CharArray(2)
      // chars is read in pairs, so the input is expected to have even length; an odd length would
      // read past the end at chars[status.index + 1].
      while (status.index < chars.size) {
        val outerCounter: Int = decodeCounter1 + 91
        decodeCounter2 = outerCounter % 128
        bytes[0] = chars[status.index]
        bytes[1] = chars[status.index + 1]
        var tmp = 58224
        var i = 0
        // Sixteen rounds per pair: each round first replaces bytes[1] using bytes[0], then
        // replaces bytes[0] using the new bytes[1], with tmp dropping by 40503 after each round.
        while (i < 16) {
          val innerCounter: Int = decodeCounter1 + 53
          decodeCounter2 = innerCounter % 128
          val tmp54 = bytes[1]
          val temp58 = bytes[0]
          // The mixing value combines bytes[0] plus tmp with bytes[0] shifted left by four plus a
          // 16-bit key taken from decodeChar1.
          val temp63 = (temp58.code + tmp) xor ((temp58.code shl 4) + ((decodeChar1.code.toLong() xor 0x50a29e6d53b480d7L).toInt() and 0xFFFF))
          val shifted58 = temp58.code ushr 5
          val dec: Char = try {
            // The reflected method is looked up once and cached under a fixed key; both lookups in
            // this loop share that key, so whichever runs first fills the cache for the other.
            var method: Any? = ReflectionCache.methodCache.get(-27896903)
            if (method == null) {
              method = (ReflectionCache.loadClass(5430 - KeyEvent.keyCodeFromString(""), 50 - View.combineMeasuredStates(0, 0),
                  ExpandableListView.getPackedPositionType(0L).toChar()) as Class<*>)
                  .getMethod("z", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(-27896903, method)
            }
            (method as Method).invoke(null, tmp54.code, temp63, shifted58, decodeChar2.code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException;
            // rethrowing the cause surfaces the original error to the caller.
            throw e.cause ?: e
          }
          bytes[1] = dec
          val temp72 = bytes[0]
          val temp52 = bytes[1]
          // Same mixing as above, but built from the new bytes[1] with a key taken from
          // decodeChar3.
          val temp77 = (temp52.code + tmp) xor ((temp52.code shl 4) + ((decodeChar3.code.toLong() xor 0x50a29e6d53b480d7L).toInt() and 0xFFFF))
          val shifted52 = temp52.code ushr 5
          val dec2: Char = try {
            var method: Any? = ReflectionCache.methodCache.get(-27896903)
            if (method == null) {
              val classId: Int = TextUtils.indexOf("", '0', 0, 0) + 5431
              val currentThreadTimeMillis: Long = SystemClock.currentThreadTimeMillis()
              val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
              method = (ReflectionCache.loadClass(classId,
                  (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 49,
                  ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()) as Class<*>)
                  .getMethod("z", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(-27896903, method)
            }
            (method as Method).invoke(null, temp72.code, temp77, shifted52, decodeChar4.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          bytes[0] = dec2
          tmp -= 40503
          i++
        }
        // After sixteen rounds the pair is written to the same positions in the output array.
        nChars[status.index] = bytes[0]
        nChars[status.index + 1] = bytes[1]
        try {
          var method: Any? = ReflectionCache.methodCache.get(-1332484828)
          if (method == null) {
            // H is resolved and cached the same way as z, under its own key.
            method = (ReflectionCache.loadClass(1726 - Color.green(0), (ViewConfiguration.getFadingEdgeLength() shr 16) + 26,
                (23180 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                .getMethod("H", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1332484828, method)
          }
          (method as Method).invoke(null, status, status)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first count chars are kept; a count larger than chars.size would make the String
      // constructor throw.
      args[0] = String(nChars, 0, count)
    }
  }
}
