package o;

/**
 * Record holding a string value and an attached data object.
 */
public class StringDataRecord extends ChannelRecord {
    private final Object payload;
    private final String value;

    /**
     * value and data are stored as given, with no null checks. Channel, format and origin go to the
     * superclass.
     */
    protected StringDataRecord(RecordChannel channel, RecordFormat format,
                               String value, Object data, String origin) {
        super(channel, format, origin);
        this.value = value;
        this.payload = data;
    }
}
