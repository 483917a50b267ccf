/*
 * A stateless singleton check that accepts an int exactly when
 * DateDeserializersSqlDateDeserializer.write maps it to a non-zero value.
 * DateDeserializersTimestampDeserializer hands it to its message info.
 */
package o;

final class DateDeserializersDateBasedDeserializer implements configureFromIntCreator {
    static final configureFromIntCreator INSTANCE = new DateDeserializersDateBasedDeserializer();

    @Override
    public final boolean read(final int n) {
        return DateDeserializersSqlDateDeserializer.write(n) != 0;
    }

    private DateDeserializersDateBasedDeserializer() {
    }
}
