package o;

/** The channel a {@link ChannelRecord} goes out on. */
public interface RecordChannel {
}
