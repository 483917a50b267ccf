/*
 * Wraps a PreferenceStore and, when constructed, copies every entry of an older SharedPreferences
 * into it once, then empties the older store. After that, every read, write and listener call goes
 * to the delegate. The MIGRATED flag is read from the delegate, so once the copy has run, later
 * instances skip it and never call provider.
 */
package o

import android.content.SharedPreferences

/**
 * Migrates all values from the old store ([provider]) to [delegate] once, and clears the old store.
 * All read and write requests go to [delegate].
 */
class MigratingPreferences(private val delegate: PreferenceStore, provider: () -> SharedPreferences) : PreferenceStore {

  companion object {
    private const val MIGRATED = "MSPMoved"
  }

  init {
    if (!getBoolean(MIGRATED, false)) {
      provider().let { previousStore ->
        delegate.batch().apply {
          previousStore.all.forEach {
            val key = it.key
            // Values of types not listed are skipped. A set is cast to a set of strings and stored
            // with putStringSet.
            when (it.value) {
              is Boolean -> putBoolean(key, it.value as Boolean)
              is Int     -> putInt(key, it.value as Int)
              is Long    -> putLong(key, it.value as Long)
              is Float   -> putFloat(key, it.value as Float)
              is String  -> putString(key, it.value as String)
              is MutableSet<*> -> putStringSet(key, @Suppress("UNCHECKED_CAST")(it.value as MutableSet<String>))
              is EncodedValue -> putBytes(key, (it.value as EncodedValue).toByteArray())
            }
          }
        }.putBoolean(MIGRATED, true)
         .commit {
           // This clearing runs in the lambda given to commit, after the copied values and the
           // flag were put in the same batch.
           val editor = previousStore.edit().clear()
           // A SyncSharedPreferences is cleared with the blocking commit; other stores use apply,
           // which writes asynchronously.
           if (previousStore is SyncSharedPreferences) {
             editor.commit()
           } else {
             editor.apply()
           }
         }
      }
    }

  }

  /**
   * The delegate's batch must also implement SharedPreferences.Editor, or this cast throws.
   */
  override fun edit(): SharedPreferences.Editor = delegate.batch() as SharedPreferences.Editor

  override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
    delegate.unregisterOnSharedPreferenceChangeListener(listener)
  }

  override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
    delegate.registerOnSharedPreferenceChangeListener(listener)
  }

  override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? = delegate.getStringSet(key, defValues)

  override fun getString(key: String?, defValue: String?): String? = delegate.getString(key, defValue)

  override fun getLong(key: String?, defValue: Long): Long = delegate.getLong(key, defValue)

  override fun getInt(key: String?, defValue: Int): Int = delegate.getInt(key, defValue)

  override fun getFloat(key: String?, defValue: Float): Float = delegate.getFloat(key, defValue)

  override fun getBytes(key: String): ByteArray? = delegate.getBytes(key)

  override fun getBoolean(key: String?, defValue: Boolean): Boolean = delegate.getBoolean(key, defValue)

  override fun getAll(): MutableMap<String, *>? = delegate.getAll()

  override fun batch(): PreferenceStore.Batch = delegate.batch()

  override fun contains(key: String?): Boolean = delegate.contains(key)

}
