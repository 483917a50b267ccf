/*
 * An extension handler whose accepts check admits only ExtendableLiteMessage instances.
 */
package o;

final class ToStringResolver extends ExtensionHandler {
  @Override
  final void assign(Object object) {
    ExtensionFieldSet extensions = ((ExtendableLiteMessage) object).extensions;
    throw null;
  }

  @Override
  final ExtensionFieldSet lookup(Object object) {
    ExtensionFieldSet extensions = ((ExtendableLiteMessage) object).extensions;
    throw null;
  }

  @Override
  final boolean accepts(ProtoMessage exception) {
    // Any other message type, and null, gives false.
    return exception instanceof ExtendableLiteMessage;
  }
}
