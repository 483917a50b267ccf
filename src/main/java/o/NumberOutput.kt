package o

abstract class NumberOutput<T>(string:SerializedString):ReusableStatement(string)
{
  protected abstract fun write(generator: JsonGeneratorImpl, value:T)
  protected abstract override fun read():String

  /**
   * Writes value with an obtained generator and returns that generator's result. The inUse flag is
   * cleared only when this generator is the same instance that write() returns.
   */
  fun read(value:T): Int
  {
    val generator = obtain()
    try
    {
      write(generator, value)
      return generator.write()
    }
    finally
    {
      if (generator === write())
        inUse.set(false)
    }
  }
}
