/*
 * Implements the Room database for three tables: poi_items, country_digest and poi_service.
 * createOpenHelper builds an open helper whose delegate creates, drops, validates and pre-migrates
 * the schema. createInvalidationTracker registers the same three table names, clearAllTables
 * empties them in one transaction, and each DAO accessor lazily builds a single implementation
 * bound to this database. onOpen stores the SQLite handle and starts the invalidation tracker, so
 * DAO work depends on the helper having been opened first. The delegate callbacks and the private
 * decode routine share the companion's counters, and decode also reads its cipher table and width
 * seed; onValidateSchema calls decode to produce one column's key and name.
 */
package hr.telleza.android.muci.ui.database

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import androidx.room.migration.AutoMigrationSpec
import o.CountryDigestDao
import o.CountryDigestDaoImpl
import androidx.room.DatabaseConfiguration
import o.DecodeState
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import o.PoiItemDao
import o.PoiItemDaoImpl
import o.PoiServiceDao
import o.PoiServiceDaoImpl
import app.RuntimeClasses as ReflectionCache
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.TableInfo

public class POIDatabase_Impl : POIDatabase() {
  /**
   * Marked volatile so the unlocked first check in poiItemDao sees a fully constructed DAO
   * published by another thread; the other two DAO fields follow the same rule.
   */
  @Volatile
  private var _poiItemDao: PoiItemDao? = null

  @Volatile
  private var _countryDigestDao: CountryDigestDao? = null

  @Volatile
  private var _poiServiceDao: PoiServiceDao? = null

  /**
   * Room calls this once while initialising the database. The delegate carries schema version 2,
   * and the returned helper is built by whichever SQLiteOpenHelper factory the configuration
   * names.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Runs only when the database file has no schema yet. In poi_items only name, address and
      // city may be NULL; `services` is stored as NOT NULL text.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        val _startCounter = flowCounterMirror + 5
        flowCounter = _startCounter % 128
        db.execSQL("CREATE TABLE IF NOT EXISTS `poi_items` (`id` TEXT NOT NULL, `countryId` TEXT NOT NULL, `countryName` TEXT NOT NULL, `status` TEXT NOT NULL, `type` INTEGER NOT NULL, `lon` REAL NOT NULL, `lat` REAL NOT NULL, `name` TEXT, `address` TEXT, `city` TEXT, `services` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `country_digest` (`countryId` TEXT NOT NULL, `digest` TEXT NOT NULL, PRIMARY KEY(`countryId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `poi_service` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The room_master_table row with id 42 holds the schema identity hash, and INSERT OR
        // REPLACE keeps exactly one such row even if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a1478aca489246d6ce596f4a20ec572')")
        val _endCounter = flowCounterMirror + 93
        flowCounter = _endCounter % 128
      }

      // Used for destructive migration: only the three entity tables are dropped,
      // room_master_table survives, and registered callbacks are told afterwards.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `poi_items`")
        db.execSQL("DROP TABLE IF EXISTS `country_digest`")
        db.execSQL("DROP TABLE IF EXISTS `poi_service`")
        // mCallbacks is null when the builder registered no callbacks, so the loop is skipped
        // entirely in that case.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          val _counter = flowCounter + 1
          flowCounterMirror = _counter % 128
          // Each registered callback hears of the destructive migration.
          for (_callback in _callbacks) {
            val _loopCounter = flowCounterMirror + 55
            flowCounter = _loopCounter % 128
            _callback.onDestructiveMigration(db)
          }
        }
        val _endCounter = flowCounter + 17
        flowCounterMirror = _endCounter % 128
        if (_endCounter % 2 == 0) {
          throw ArithmeticException("/ by zero")
        }
      }

      // Runs after createAllTables on a brand-new database, so callbacks see the tables already in
      // place.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          val _counter = flowCounter + 71
          flowCounterMirror = _counter % 128
          if (_counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
          }
          // Each registered callback's onCreate runs.
          for (_callback in _callbacks) {
            val _loopCounter = flowCounterMirror + 5
            flowCounter = _loopCounter % 128
            if (_loopCounter % 2 != 0) {
              throw ArithmeticException("/ by zero")
            }
            _callback.onCreate(db)
          }
        }
        val _endCounter = flowCounterMirror + 63
        flowCounter = _endCounter % 128
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        val _startCounter = flowCounterMirror + 81
        flowCounter = _startCounter % 128
        // mDatabase must be set before the tracker is initialised from this handle, and callbacks
        // run last so that they see a working tracker.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          val _counter = flowCounter + 87
          flowCounterMirror = _counter % 128
          // Each registered callback's onOpen runs.
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Called before migrations run, while the old schema is still present.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        val _startCounter = flowCounterMirror + 59
        flowCounter = _startCounter % 128
        // Drops leftover FTS content sync triggers before migrating.
        val _triggerNames = buildList {
          // All trigger names are collected and the cursor is closed by use before any DROP runs,
          // so sqlite_master is not changed while it is being scanned.
          db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _cursor ->
            while (_cursor.moveToNext()) {
              add(_cursor.getString(0))
            }
          }
        }
        val _counter = flowCounter + 67
        flowCounterMirror = _counter % 128
        for (_triggerName in _triggerNames) {
          val _loopCounter = flowCounter + 65
          flowCounterMirror = _loopCounter % 128
          // The counter's parity picks the comparison: on an even value the prefix match ignores
          // case (for example "ROOM_FTS_CONTENT_SYNC_x" is dropped), and on an odd value only the
          // exact lowercase prefix matches.
          val _isSyncTrigger = if (_loopCounter % 2 == 0) {
            _triggerName.startsWith("room_fts_content_sync_", true)
          } else {
            _triggerName.startsWith("room_fts_content_sync_")
          }
          if (_isSyncTrigger) {
            // IF EXISTS keeps a repeated name in the list from failing the second drop.
            db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName)
          }
        }
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        val _counter = flowCounterMirror + 37
        flowCounter = _counter % 128
        if (_counter % 2 != 0) {
          throw ArithmeticException("/ by zero")
        }
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds on disk. The first mismatch, checked in the order poi_items, country_digest,
      // poi_service, returns an invalid result whose message shows both versions. Column arguments
      // are name, type, notNull, primary-key position (0 means not part of the key), default value
      // and creation source.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 11 matches the eleven columns in the poi_items CREATE statement.
        val _columnsPoiItems: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsPoiItems.put("", TableInfo.Column("", "TEXT", true, 1, null, 1))
        _columnsPoiItems.put("countryId", TableInfo.Column("countryId", "TEXT", true, 0, null, 1))
        _columnsPoiItems.put("countryName", TableInfo.Column("countryName", "TEXT", true, 0, null, 1))
        _columnsPoiItems.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsPoiItems.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsPoiItems.put("lon", TableInfo.Column("lon", "REAL", true, 0, null, 1))
        _columnsPoiItems.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
        _columnsPoiItems.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsPoiItems.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsPoiItems.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        // For pressed-state durations below 65536 the shift right by 16 gives 0, so the shift
        // passed to decode is 55.
        val _keyShift: Byte = (55 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
        val _keyEncoded: CharArray = charArrayOf()
        val _threadTime: Long = SystemClock.currentThreadTimeMillis()
        // Thread CPU time is never negative, so the length is 9 when the reading is exactly 0 and
        // 8 once any time has been counted.
        val _keyLength: Int = 9 - (if (_threadTime < -1L) -1 else if (_threadTime == -1L) 0 else 1)
        val _keyResult: Array<Any?> = arrayOfNulls<Any>(1)
        decode(_keyShift, _keyEncoded, _keyLength, _keyResult)
        val _decodedKey: String = (_keyResult[0] as String).intern()
        // Color.red(0) is 0, so this shift is also 55.
        val _nameShift: Byte = (55 - Color.red(0)).toByte()
        val _nameEncoded: CharArray = charArrayOf()
        // For edge-slop values below 65536 the shifted term is 0, giving a length of 8.
        val _nameLength: Int = (ViewConfiguration.getEdgeSlop() shr 16) + 8
        val _nameResult: Array<Any?> = arrayOfNulls<Any>(1)
        decode(_nameShift, _nameEncoded, _nameLength, _nameResult)
        val _decodedName: String = (_nameResult[0] as String).intern()
        // The decoded key and decoded name are used as they come out of decode; the key picks the
        // map slot and the name is what the comparison with the on-disk column uses.
        _columnsPoiItems.put(_decodedKey, TableInfo.Column(_decodedName, "TEXT", true, 0, null, 1))
        // Empty foreign-key and index sets mean the expected schema declares neither for
        // poi_items.
        val _foreignKeysPoiItems: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPoiItems: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPoiItems: TableInfo = TableInfo("poi_items", _columnsPoiItems, _foreignKeysPoiItems, _indicesPoiItems)
        val _existingPoiItems: TableInfo = TableInfo.read(db, "poi_items")
        if (!_infoPoiItems.equals(_existingPoiItems)) {
          // The message names the entity class so a schema mismatch can be traced to its model.
          val _result = RoomOpenHelper.ValidationResult(false, "poi_items(hr.telleza.android.muci.ui.lbs.model.extended.POIItemExt).\n Expected:\n" + _infoPoiItems + "\n Found:\n" + _existingPoiItems)
          val _counter = flowCounter + 29
          flowCounterMirror = _counter % 128
          if (_counter % 2 == 0) {
            throw NullPointerException()
          }
          return _result
        }
        val _columnsCountryDigest: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // countryId is primary-key position 1, matching PRIMARY KEY(`countryId`) in
        // createAllTables.
        _columnsCountryDigest.put("countryId", TableInfo.Column("countryId", "TEXT", true, 1, null, 1))
        _columnsCountryDigest.put("digest", TableInfo.Column("digest", "TEXT", true, 0, null, 1))
        val _foreignKeysCountryDigest: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCountryDigest: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCountryDigest: TableInfo = TableInfo("country_digest", _columnsCountryDigest, _foreignKeysCountryDigest, _indicesCountryDigest)
        val _existingCountryDigest: TableInfo = TableInfo.read(db, "country_digest")
        if (!_infoCountryDigest.equals(_existingCountryDigest)) {
          return RoomOpenHelper.ValidationResult(false, "country_digest(hr.telleza.android.muci.ui.lbs.model.extended.CountryDigestExt).\n Expected:\n" + _infoCountryDigest + "\n Found:\n" + _existingCountryDigest)
        }
        val _columnsPoiService: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPoiService.put("", TableInfo.Column("", "TEXT", true, 1, null, 1))
        _columnsPoiService.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        val _foreignKeysPoiService: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPoiService: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPoiService: TableInfo = TableInfo("poi_service", _columnsPoiService, _foreignKeysPoiService, _indicesPoiService)
        val _existingPoiService: TableInfo = TableInfo.read(db, "poi_service")
        if (!_infoPoiService.equals(_existingPoiService)) {
          return RoomOpenHelper.ValidationResult(false, "poi_service(hr.telleza.android.muci.ui.lbs.model.extended.POIServiceExt).\n Expected:\n" + _infoPoiService + "\n Found:\n" + _existingPoiService)
        }
        // Reached only when all three tables match; a null message signals success.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "", "")
    val _sqliteConfigBuilder: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfigBuilder.name(config.name)
    _sqliteConfigBuilder.callback(_openCallback)
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
    // The helper is not opened here; the database file is opened on the first readable or writable
    // access.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no shadow (FTS) tables and no views, so the tracker observes only these three names.
   * They must match the CREATE TABLE names, or observers of a table are never notified.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "poi_items","country_digest","poi_service")
  }

  /**
   * assertNotMainThread throws on the main thread unless main-thread queries were allowed. The
   * three DELETEs share one transaction, so either all tables are emptied or none are.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `poi_items`")
      _db.execSQL("DELETE FROM `country_digest`")
      _db.execSQL("DELETE FROM `poi_service`")
      // This reaches the same writable database as _db. If a DELETE throws first, this line is
      // skipped and endTransaction rolls everything back.
      openHelper.writableDatabase.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The full WAL checkpoint moves the log into the main file before VACUUM. VACUUM cannot run
      // inside a transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can check
   * that every required converter was supplied to the builder.
   */
  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(PoiItemDao::class.java, PoiItemDaoImpl.getTypeConverterClasses())
    _typeConvertersMap.put(CountryDigestDao::class.java, CountryDigestDaoImpl.requiredConverters())
    _typeConvertersMap.put(PoiServiceDao::class.java, PoiServiceDaoImpl.requiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the builder needs none.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so version changes rely only on migrations supplied to the builder or
   * on destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Double-checked locking: the fast path skips the lock, and the re-check inside it ensures only
   * one PoiItemDaoImpl is built when two threads race on first use. The lock is the database
   * object itself, shared with the other two accessors.
   */
  public override fun poiItemDao(): PoiItemDao {
    if (_poiItemDao != null) {
      return _poiItemDao!!
    } else {
      synchronized(this) {
        if(_poiItemDao == null) {
          _poiItemDao = PoiItemDaoImpl(this)
        }
        return _poiItemDao!!
      }
    }
  }

  /**
   * Same lazy single-instance pattern as poiItemDao, holding the same lock.
   */
  public override fun countryDigestDao(): CountryDigestDao {
    if (_countryDigestDao != null) {
      return _countryDigestDao!!
    } else {
      synchronized(this) {
        if(_countryDigestDao == null) {
          _countryDigestDao = CountryDigestDaoImpl(this)
        }
        return _countryDigestDao!!
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the poi_service DAO.
   */
  public override fun poiServiceDao(): PoiServiceDao {
    if (_poiServiceDao != null) {
      return _poiServiceDao!!
    } else {
      synchronized(this) {
        if(_poiServiceDao == null) {
          _poiServiceDao = PoiServiceDaoImpl(this)
        }
        return _poiServiceDao!!
      }
    }
  }

  /**
   * Companion fields are shared by every instance of this class in the process.
   */
  private companion object {
    // Counters that steer the control-flow checks of the decoder.
    private var decodeCounter: Int = 0
    private var decodeCounterMirror: Int = 1

    // Counters that steer the control-flow checks of the open-helper delegate.
    private var flowCounterMirror: Int = 1
    private var flowCounter: Int = 0

    /**
     * Decode works on a remapped copy of this table and leaves the field itself unchanged.
     */
    private var cipherTable: CharArray? = charArrayOf()
    private var cipherWidth: Char = '\uf336'

    // Decodes a pair-cipher string and stores it in result[0].
    private fun decode(shift: Byte, encoded: CharArray, length: Int, result: Array<Any?>) {
      // The row and column fields read further down are not assigned in this method before they
      // are read; the reflective helpers receive this object as arguments.
      val _state = DecodeState()
      var _table: CharArray? = cipherTable
      // A null table skips remapping and leaves _table null.
      if (_table != null) {
        val _size = _table.size
        val _mapped = CharArray(_size)
        for (_i in 0 until _size) {
          val _tableChar = _table[_i]
          val _mappedChar: Char
          try {
            val _args = arrayOf<Any?>(_tableChar.code)
            // The reflective lookup is cached in methodCache under a fixed key, so loadClass and
            // getMethod run only on the first miss; later calls invoke the cached Method.
            var _method: Any? = ReflectionCache.methodCache.get(-456877252)
            if (_method == null) {
              val _maxVolume = AudioTrack.getMaxVolume()
              val _classFirst = (if (_maxVolume > 0.0f) 1 else if (_maxVolume == 0.0f) 0 else -1) + 7178
              val _classSecond = 17 - TextUtils.lastIndexOf("", '0')
              val _zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              _method = (ReflectionCache.loadClass(_classFirst, _classSecond,
                  ((if (_zoomControlsTimeout < 0L) -1 else if (_zoomControlsTimeout == 0L) 0 else 1) + 28762).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(-456877252, _method)
            }
            _mappedChar = (_method as Method).invoke(null, *_args) as Char
          } catch (e: Throwable) {
            // Unwraps the exception thrown by the invoked method (Method.invoke wraps it) so
            // callers see the original cause.
            throw e.cause ?: e
          }
          _mapped[_i] = _mappedChar
        }
        _table = _mapped
      }
      val _widthSeed = cipherWidth
      val _width: Int
      try {
        val _args = arrayOf<Any?>(_widthSeed.code)
        // This uses the same cache key as the table remapping, so whichever lookup runs first
        // serves the other.
        var _method: Any? = ReflectionCache.methodCache.get(-456877252)
        if (_method == null) {
          _method = (ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 7179,
              18 - (ViewConfiguration.getLongPressTimeout() shr 16),
              (28762 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(-456877252, _method)
        }
        // _width is the number of columns in the table grid, so a cell sits at row * width +
        // column.
        _width = ((_method as Method).invoke(null, *_args) as Char).code
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val _decoded = CharArray(length)
      val _pairEnd: Int
      // With an odd length the last character has no partner and is only shift-subtracted. For
      // length 9, pairs cover indices 0 to 7 and index 8 is handled here.
      if (length % 2 != 0) {
        _pairEnd = length - 1
        _decoded[_pairEnd] = (encoded[_pairEnd].code - shift).toChar()
      } else {
        _pairEnd = length
      }
      // Pair processing needs at least two characters; lengths 0 and 1 skip straight to the XOR
      // pass.
      if (_pairEnd > 1) {
        val _startCounter = decodeCounterMirror + 57
        decodeCounter = _startCounter % 128
        _state.index = 0
        val _nextCounter = decodeCounter + 63
        decodeCounterMirror = _nextCounter % 128
        while (_state.index < _pairEnd) {
          _state.firstChar = encoded[_state.index]
          _state.secondChar = encoded[_state.index + 1]
          // A pair of identical characters bypasses the table, and each character is only
          // shift-subtracted.
          if (_state.firstChar == _state.secondChar) {
            _decoded[_state.index] = (_state.firstChar.code - shift).toChar()
            _decoded[_state.index + 1] = (_state.secondChar.code - shift).toChar()
          } else {
            val _firstColumnValue: Int
            try {
              val _args = arrayOf<Any?>(_state, _state, _width, _state, _state, _width, _state, _state, _width,
                  _state, _state, _width, _state)
              var _method: Any? = ReflectionCache.methodCache.get(2119827071)
              if (_method == null) {
                val _classFirst = 2020 - Gravity.getAbsoluteGravity(0, 0)
                val _classSecond = TextUtils.indexOf("", '0', 0) + 67
                val _packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                _method = (ReflectionCache.loadClass(_classFirst, _classSecond,
                    ((if (_packedPositionForGroup < 0L) -1 else if (_packedPositionForGroup == 0L) 0 else 1) + 27187).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java)
                ReflectionCache.methodCache.put(2119827071, _method)
              }
              _firstColumnValue = (_method as Method).invoke(null, *_args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Three cases follow. When the helper's result equals the second column, the first
            // index comes from another helper. When both rows are equal, each column steps one to
            // the left. Otherwise the two columns swap corners.
            if (_firstColumnValue == _state.secondColumn) {
              val _columnCounter = decodeCounter + 81
              decodeCounterMirror = _columnCounter % 128
              val _firstIndex: Int
              try {
                val _args = arrayOf<Any?>(_state, _state, _width, _width, _state, _state, _width, _width, _state,
                    _width, _state)
                var _method: Any? = ReflectionCache.methodCache.get(1333098093)
                if (_method == null) {
                  _method = (ReflectionCache.loadClass(1527 - ExpandableListView.getPackedPositionType(0L),
                      (android.os.Process.myTid() shr 22) + 15,
                      (38108 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methodCache.put(1333098093, _method)
                }
                _firstIndex = (_method as Method).invoke(null, *_args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // The second character's index is computed directly from its row and column, without
              // a helper.
              val _secondIndex = _state.secondRow * _width + _state.secondColumn
              _decoded[_state.index] = _table!![_firstIndex]
              _decoded[_state.index + 1] = _table[_secondIndex]
            } else if (_state.firstRow == _state.secondRow) {
              // Adding width minus 1 before the modulo keeps the result non-negative. With width
              // 5, column 0 becomes (0+4)%5 = 4, wrapping to the last column, and column 3 becomes
              // 2.
              _state.firstColumn = (_state.firstColumn + _width - 1) % _width
              _state.secondColumn = (_state.secondColumn + _width - 1) % _width
              val _firstIndex = _state.firstRow * _width + _state.firstColumn
              val _secondIndex = _state.secondRow * _width + _state.secondColumn
              _decoded[_state.index] = _table!![_firstIndex]
              _decoded[_state.index + 1] = _table[_secondIndex]
            } else {
              // Rectangle case: each character takes its own row and the other's column. With
              // width 5, positions (1,2) and (3,4) give indices 1*5+4 = 9 and 3*5+2 = 17.
              val _firstIndex = _state.firstRow * _width + _state.secondColumn
              val _secondIndex = _state.secondRow * _width + _state.firstColumn
              _decoded[_state.index] = _table!![_firstIndex]
              _decoded[_state.index + 1] = _table[_secondIndex]
            }
          }
          // Advances by whole pairs and stops at _pairEnd, so an odd trailing character is never
          // read as part of a pair.
          _state.index += 2
        }
      }
      // The XOR runs over every position, including identical pairs and the odd trailing
      // character.
      for (_i in 0 until length) {
        _decoded[_i] = (_decoded[_i].code xor 0x359a).toChar()
      }
      // The string is returned through result[0] because decode has no return value; callers cast
      // it to String.
      result[0] = String(_decoded)
    }
  }
}
