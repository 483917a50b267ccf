package o;

public final class JsonValueFormatVisitor implements AsWrapperTypeSerializer {
    /**
     * Stateless singleton; read() delegates to FormatVisitorFactory.read() after touching the
     * shared instance.
     */
    public static final JsonValueFormatVisitor INSTANCE = new JsonValueFormatVisitor();

  private JsonValueFormatVisitor() {
  }

  @Override
  public final Object read() {
    // Reading the shared instance makes sure its holder class is initialized first.
    SharedInstance instance = SharedInstances.current;
    return FormatVisitorFactory.read();
  }
}
