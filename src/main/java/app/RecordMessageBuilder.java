/*
 * Builds a RecordMessage by writing into the builder's instance, starting from
 * RecordMessage.DEFAULT_INSTANCE. Every setter calls copyOnWrite before its write and returns
 * this, so calls can be chained.
 */
package app;

public final class RecordMessageBuilder extends MessageBuilder {
    /**
     * The access argument is ignored; construction delegates to the private constructor.
     */
    RecordMessageBuilder(BuilderAccess access) {
        this();
    }

    private RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    public final RecordMessageBuilder setFlag(boolean flag) {
        copyOnWrite();
        RecordMessage.setFlag((RecordMessage) this.instance, flag);
        return this;
    }

    public final RecordMessageBuilder setPart(RecordPartBuilder partBuilder) {
        copyOnWrite();
        // The part builder is built at this point, and its result is stored.
        RecordMessage.setPart((RecordMessage) this.instance, (RecordPart) partBuilder.build());
        return this;
    }

    public final RecordMessageBuilder setNumber(int number) {
        copyOnWrite();
        RecordMessage.setNumber((RecordMessage) this.instance, number);
        return this;
    }

    public final RecordMessageBuilder setOtherPart(RecordPart part) {
        copyOnWrite();
        RecordMessage.setOtherPart((RecordMessage) this.instance, part);
        return this;
    }
}
