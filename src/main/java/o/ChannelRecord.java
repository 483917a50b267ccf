package o;

/** A record of a logging channel: the channel and format it goes out on and where it comes from. */
public abstract class ChannelRecord {
    protected final RecordChannel channel;
    protected final RecordFormat format;
    protected final String origin;

    protected ChannelRecord(RecordChannel channel, RecordFormat format, String origin) {
        this.channel = channel;
        this.format = format;
        this.origin = origin;
    }
}
