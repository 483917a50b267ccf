/*
 * Singleton reader returning Uptime.currentMillis narrowed to int, so only its low 32 bits
 * survive, boxed as Integer.
 */
package o;

public final class IntClockReader implements Reader {
    public static final IntClockReader INSTANCE = new IntClockReader();

    private IntClockReader() {
    }

    @Override
    public final Object read() {
        ConfigState state = Config.state;
        return (int) Uptime.currentMillis();
    }
}
