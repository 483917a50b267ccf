/*
 * Keeps reusable holders for SQL text and bound arguments, pooled by capacity. obtain takes the
 * smallest pooled holder that fits the argument count, or makes a new one. The bind methods store
 * typed values by 1-based index, and bindTo replays them onto another program. release returns the
 * holder to the pool, which is then trimmed.
 */
package app

import java.util.TreeMap

public class PooledSqlQuery
private constructor(
    @JvmField public val id: Int
) : SqlQuery, SqlProgram {

  @Volatile
  private var sqlText: String? = null

  private var bindCount = 0

  // The arrays hold id + 1 entries because arguments are 1-based; an index outside 1..id throws
  // ArrayIndexOutOfBoundsException.
  private val bindTypes: IntArray = IntArray(id + 1)

  @JvmField public val longs: LongArray = LongArray(id + 1)

  @JvmField public val doubles: DoubleArray = DoubleArray(id + 1)

  @JvmField public val strings: Array<String?> = arrayOfNulls(id + 1)

  @JvmField public val blobs: Array<ByteArray?> = arrayOfNulls(id + 1)

  // Files the holder under its capacity, which replaces any pooled holder with the same id.
  public fun release() {
    synchronized(pool) {
      pool[id] = this
      trimPool()
    }
  }

  override fun sql(): String = checkNotNull(sqlText)

  override fun bindTo(statement: SqlProgram) {
    if (bindCount > 0) {
      // Replays slots 1 to bindCount in order; a slot whose type matches none of the five
      // constants is skipped.
      for (index in 1..bindCount) {
        when (bindTypes[index]) {
          NULL -> statement.bindNull(index)
          LONG -> statement.bindLong(index, longs[index])
          DOUBLE -> statement.bindDouble(index, doubles[index])
          STRING -> statement.bindString(index, requireNotNull(strings[index]))
          BLOB -> statement.bindBlob(index, requireNotNull(blobs[index]))
        }
      }
    }
  }

  override fun close() {
    /* Nothing to do */
  }

  override fun bindNull(index: Int) {
    bindTypes[index] = NULL
  }

  override fun bindLong(
    index: Int,
    value: Long
  ) {
    bindTypes[index] = LONG
    longs[index] = value
  }

  override fun bindDouble(
    index: Int,
    value: Double
  ) {
    bindTypes[index] = DOUBLE
    doubles[index] = value
  }

  override fun bindString(
    index: Int,
    value: String
  ) {
    bindTypes[index] = STRING
    strings[index] = value
  }

  override fun bindBlob(
    index: Int,
    value: ByteArray
  ) {
    bindTypes[index] = BLOB
    blobs[index] = value
  }

  public companion object {
    public const val MAX_COUNT: Int = 15
    private const val NULL: Int = 1
    private const val LONG: Int = 2
    private const val DOUBLE: Int = 3
    private const val STRING: Int = 4
    private const val BLOB: Int = 5

    @JvmField
    public val pool: TreeMap<Int, PooledSqlQuery> = TreeMap()

    @JvmStatic
    public fun obtain(query: String): PooledSqlQuery = obtain(query, 0)

    public fun obtain(
      query: String,
      argCount: Int
    ): PooledSqlQuery {
      synchronized(pool) {
        // Taking the smallest large-enough key and removing it under the lock means two callers
        // never receive the same pooled instance.
        val entry = pool.ceilingEntry(argCount)
        if (entry != null) {
          pool.remove(entry.key)
          val sqlStatement = entry.value
          sqlStatement.sqlText = query
          sqlStatement.bindCount = argCount
          return sqlStatement
        }
      }
      // No pooled holder is large enough, so a new one is sized exactly to argCount.
      val sqlStatement = PooledSqlQuery(argCount)
      sqlStatement.sqlText = query
      sqlStatement.bindCount = argCount
      return sqlStatement
    }

    // Once the pool grows past MAX_COUNT, drops the largest entries until 10 remain.
    public fun trimPool() {
      if (pool.size > MAX_COUNT) {
        // Example: 16 entries exceed 15, so the 6 largest capacities are removed and the 10
        // smallest remain.
        var toRemove = pool.size - 10
        val iterator = pool.descendingKeySet().iterator()

        while (toRemove > 0) {
          iterator.next()
          iterator.remove()
          toRemove--
        }
      }
    }
  }
}
