package o;

public final class EmptyStringDeserializer
  extends DeserializerBase
{
  private EmptyStringDeserializer()
  {
    super(FromStringDeserializerStd.DEFAULT_INSTANCE);
  }

  /**
   * The argument is ignored, so both constructors build identical instances.
   */
  EmptyStringDeserializer(ConstructorAccess paramAccess)
  {
    super(FromStringDeserializerStd.DEFAULT_INSTANCE);
  }
}
