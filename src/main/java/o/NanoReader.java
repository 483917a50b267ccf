/*
 * Singleton reader returning Uptime.nanos narrowed to int, keeping only its low 32 bits.
 */
package o;

public final class NanoReader implements Reader {
    public static final NanoReader INSTANCE = new NanoReader();

    private NanoReader() {
    }

    @Override
    public final Object read() {
        ConfigState state = Config.state;
        return (int) Uptime.nanos();
    }
}
