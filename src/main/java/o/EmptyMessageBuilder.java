/*
 * Builder seeded with EmptyMessage's default instance; EmptyMessage creates it via the marker
 * constructor.
 */
package o;

public final class EmptyMessageBuilder
  extends MessageBuilder
{
  private EmptyMessageBuilder()
  {
    super(EmptyMessage.DEFAULT_INSTANCE);
  }

  EmptyMessageBuilder(ConstructorMarker paramAccess)
  {
    super(EmptyMessage.DEFAULT_INSTANCE);
  }
}
