/*
 * Element interface that exposes toBytes. Its initialized constant runs initialize, which builds
 * two converter instances and returns true.
 */
package o;

public interface OptionalElements<B>
    extends ParameterizedElement<ElementType, B> {

  static boolean initialize() {
    new ElementConverter() {
      @Override
      public final Object convert(OptionalElements elements) {
        return elements;
      }
    };

    new ElementConverter() {
      @Override
      public final Object extract(OptionalElements elements) {
        return elements;
      }
    };

    return true;
  }

  boolean initialized = initialize();

  byte[] toBytes();
}
