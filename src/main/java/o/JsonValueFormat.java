package o;

public final class JsonValueFormat implements AsWrapperTypeSerializer {
    /**
     * Stateless singleton; read() delegates to FormatFactory.create().
     */
    public static final JsonValueFormat INSTANCE = new JsonValueFormat();

    private JsonValueFormat() {
  }
  @Override
    public final Object read() {
    // Reading the shared instance makes sure its holder class is initialized first.
    SharedInstance instance = SharedInstances.current;
    return FormatFactory.create();
  }
}
