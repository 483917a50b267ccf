/*
 * A protobuf-lite message type that registers one default instance when the class loads. Its
 * dynamicMethod answers the runtime's requests for the initialization state, the schema info, new
 * instances, builders and that default instance.
 */
package o;

public final class ToStringLookup extends LiteMessage {
  static final ToStringLookup INSTANCE;

  private int count;

  private String label = "";

  private com.google.protobuf.Internal.ProtobufList holder = emptyProtobufList();

  private boolean flag;

  static {
    // The default instance must be registered before any request for the default instance can
    // return it.
    ToStringLookup instance = new ToStringLookup();
    LiteMessage.registerDefaultInstance(ToStringLookup.class, instance);
    INSTANCE = instance;
  }

  private ToStringLookup() {}

  @Override
  protected final Object dynamicMethod(int what, Object arg1, Object arg2) {
    // Operation codes are one-based.
    int operation = what - 1;
    // Worked mapping: what 1 gives operation 0 and returns 1, 3 returns the message info, 4 a new
    // message, 5 a builder, and 6 the default instance; what 2 and all other values return null.
    if (operation != 0) {
      if (operation != 2) {
        if (operation != 3) {
          if (operation != 4) {
            if (operation != 5) {
              return null;
            }
            return INSTANCE;
          }
          return new ToStringLookupBuilder(null);
        }
        return new ToStringLookup();
      }
      Object[] objects = {"", "", "", ListEntry.class, ""};
      return newMessageInfo(INSTANCE, "", objects);
    }
    return (byte) 1;
  }

  public final String getLabel() {
    return label;
  }
}
