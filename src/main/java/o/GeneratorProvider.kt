package o

import androidx.room.RoomDatabase as Database
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement
import java.util.concurrent.atomic.AtomicBoolean

public abstract class GeneratorProvider (
  private val source: Database
) {
  @JvmField
  val generatorStarted = AtomicBoolean(false)
  
  /**
   * Compiled once, on first use, and shared afterwards.
   */
  private val lazyGenerator = lazy { createGenerator(this) }
  
  protected abstract fun fetchString(): String
  
  fun generator(): SqlStatement {
    return lazyGenerator.value
  }
  
  fun acquireGenerator(): SqlStatement {
    source.assertNotMainThread()
    // The first caller gets the shared statement; while generatorStarted is true, every other
    // caller gets a freshly compiled one.
    return if (generatorStarted.compareAndSet(false, true)) generator() else source.compileStatement(fetchString())
  }
  
  companion object {
    @JvmStatic
    fun createGenerator(writer: GeneratorProvider): SqlStatement {
      val str = writer.fetchString()
      return writer.source.compileStatement(str)
    }
  }
}
