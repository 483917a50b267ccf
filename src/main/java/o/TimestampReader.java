/*
 * Singleton reader that returns whatever Clock.now gives, boxed if primitive, through the Reader
 * interface.
 */
package o;

public final class TimestampReader implements Reader {
    public static final TimestampReader INSTANCE = new TimestampReader();

    private TimestampReader() {
    }

    @Override
    public final Object read() {
        ConfigState state = Config.state;
        return Clock.now();
    }
}
