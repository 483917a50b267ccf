package o;

/** A channel that keeps the last flag dispatched on it. */
public final class Channel {
    private volatile boolean flag;

    /** The instance that dispatches for the channel: the channel itself. */
    static Channel forChannel(Channel channel) {
        return channel;
    }

    void dispatch(boolean flag) {
        this.flag = flag;
    }
}
