/*
 * Hands out a compiled SQL statement built from fetchString(). The first acquireGenerator() call
 * while generatorStarted is false gets the single, lazily compiled shared statement. Later calls,
 * while the flag stays true, compile a fresh statement each time, off the main thread.
 */
package o

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

public abstract class GeneratorProvider (
  private val source: RoomDatabase
) {
  @JvmField
  val generatorStarted = AtomicBoolean(false)
  
  private val lazyGenerator = lazy { createGenerator(this) }
  
  protected abstract fun fetchString(): String
  
  fun generator(): SupportSQLiteStatement {
    return lazyGenerator.value
  }
  
  fun acquireGenerator(): SupportSQLiteStatement {
    source.assertNotMainThread()
    return if (generatorStarted.compareAndSet(false, true)) generator() else source.compileStatement(fetchString())
  }
  
  companion object {
    @JvmStatic
    fun createGenerator(writer: GeneratorProvider): SupportSQLiteStatement {
      val str = writer.fetchString()
      return writer.source.compileStatement(str)
    }
  }
}
