/*
 * Stateless singleton; the private constructor allows creation only here.
 */
package o;

public final class ReferenceTypeDeserializer {
    public static final ReferenceTypeDeserializer INSTANCE = new ReferenceTypeDeserializer();

    private ReferenceTypeDeserializer() {
    }
}
