/*
 * Lite protobuf-style message holding an optional int and an optional long, each with its own
 * presence bit in bitField0. dynamicMethod answers runtime requests by an index shifted down by
 * one, returning a byte flag, the message info, a new instance, a builder or the default instance.
 * The static block creates and registers the shared default instance, and the static setters set
 * the presence bit before storing the value.
 */
package o;

public final class JdkDeserializers
  extends LiteMessage
{
  static final JdkDeserializers DEFAULT_INSTANCE;
  int bitField0;
  int intValue_;
  long longValue_;
  
  @Override
  protected final Object dynamicMethod(int method, Object arg0, Object arg1)
  {
    // Example: method 3 gives i 2 and builds the message info; 4 gives 3, a fresh instance; 5
    // gives 4, a builder; 6 gives 5, the default instance; any other code returns null.
    int i = method - 1;
    if (i == 0) {
      return Byte.valueOf((byte)1);
    }
    if (i == 2)
    {
      Object[] objects = new Object[3];
      objects[0] = "";
      objects[1] = "";
      objects[2] = "";
      return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (i != 3)
    {
      if (i != 4)
      {
        if (i != 5) {
          return null;
        }
        return DEFAULT_INSTANCE;
      }
      return new GeneratedBuilder(null);
    }
    return new JdkDeserializers();
  }
  
  public final boolean hasIntValue()
  {
    return (bitField0 & 0x1) != 0;
  }
  
  public final long getLongValue()
  {
    return longValue_;
  }
  
  public final int getIntValue()
  {
    return intValue_;
  }
  
  public final boolean hasLongValue()
  {
    return (bitField0 & 0x2) != 0;
  }
  
  private JdkDeserializers() {}
  
  static
  {
    JdkDeserializers instance = new JdkDeserializers();
    DEFAULT_INSTANCE = instance;
    LiteMessage.registerDefaultInstance(JdkDeserializers.class, DEFAULT_INSTANCE);
  }
  
  public static GeneratedBuilder getDefaultInstance()
  {
    return (GeneratedBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  static void setLongValue(JdkDeserializers message, long longValue)
  {
    // Bit 2 is the one hasLongValue tests, and bit 1 is the one hasIntValue tests.
    message.bitField0 |= 2;
    message.longValue_ = longValue;
  }
  
  static void setIntValue(JdkDeserializers message, int intValue)
  {
    message.bitField0 |= 1;
    message.intValue_ = intValue;
  }
}
