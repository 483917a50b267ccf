/*
 * Stateless singleton whose read is true exactly when
 * NumberDeserializersDoubleDeserializer.forNumber returns a nonzero result for n.
 */
package o;

final class NumberDeserializersCharacterDeserializer implements configureFromIntCreator {
    static final configureFromIntCreator INSTANCE;

    @Override
    public final boolean read(final int n) {
        return NumberDeserializersDoubleDeserializer.forNumber(n) != 0;
    }

    private NumberDeserializersCharacterDeserializer() {}

    static {
        INSTANCE = new NumberDeserializersCharacterDeserializer();
    }
}
