package o;

public final class EmptyStringDeserializer
  extends MessageBuilder
{
  private EmptyStringDeserializer()
  {
    super(FromStringDeserializerStd.DEFAULT_INSTANCE);
  }

  /**
   * The argument is ignored, so both constructors build identical instances.
   */
  EmptyStringDeserializer(ConstructorMarker paramAccess)
  {
    super(FromStringDeserializerStd.DEFAULT_INSTANCE);
  }
}
