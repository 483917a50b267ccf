package o;

/** The format a {@link ChannelRecord} is written in. */
public interface RecordFormat {
}
