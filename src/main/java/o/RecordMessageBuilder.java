/*
 * Builds a RecordMessage through chained calls on a held instance that starts as
 * RecordMessage.DEFAULT_INSTANCE under either constructor. Mutators call copyOnWrite and then hand
 * the cast instance to the static RecordMessage accessor whose suffix matches their own name.
 * Getters read the held instance directly, and the two list getters return read-only wrappers.
 * Nested values arrive either as finished messages or as builders, and a builder is turned into a
 * message with build() at the moment of the call.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class RecordMessageBuilder extends LiteMessageBuilder {
    /**
     * Reads straight from the held instance without copyOnWrite, since nothing is changed; like
     * the other getters, it can be called at any point in a chain.
     */
    public final String getFirstString() {
        return ((RecordMessage) instance).getFirstString();
    }

    /**
     * Private, so code outside the class must use the package-private constructor at the end,
     * which starts from the same DEFAULT_INSTANCE.
     */
    private RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    /**
     * Most mutators below share this shape: copyOnWrite runs before the accessor so the change is
     * made through the builder's own path, and returning this lets calls chain, as in
     * setInt8100(1).setLong7200(2L).
     */
    public final RecordMessageBuilder setInt8100(int value) {
        copyOnWrite();
        RecordMessage.access$8100((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setLong7200(long value) {
        copyOnWrite();
        RecordMessage.access$7200((RecordMessage) instance, value);
        return this;
    }

    /**
     * Passes the raw Iterable on whole, so a batch of values costs one copyOnWrite and one
     * accessor call rather than one per element.
     */
    public final RecordMessageBuilder addAll1900(Iterable values) {
        copyOnWrite();
        RecordMessage.access$1900((RecordMessage) instance, values);
        return this;
    }

    public final RecordMessageBuilder setString5200(String value) {
        copyOnWrite();
        RecordMessage.access$5200((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setBoolean10500(boolean value) {
        copyOnWrite();
        RecordMessage.access$10500((RecordMessage) instance, value);
        return this;
    }

    /**
     * Collections.unmodifiableList makes add, remove or set through the returned list throw
     * UnsupportedOperationException, so edits have to go through the builder's mutators, where
     * copyOnWrite runs first.
     */
    public final List getEntryList() {
        return Collections.unmodifiableList(((RecordMessage) instance).getEntryList());
    }

    public final RecordMessageBuilder setInt8900(int value) {
        copyOnWrite();
        RecordMessage.access$8900((RecordMessage) instance, value);
        return this;
    }

    /**
     * Takes a finished EntryMessage plus an index, both passed on as given; this method does no
     * range check of its own.
     */
    public final RecordMessageBuilder setEntry2200(int index, EntryMessage entry) {
        copyOnWrite();
        RecordMessage.access$2200((RecordMessage) instance, index, entry);
        return this;
    }

    public final RecordMessageBuilder setLong11700(long value) {
        copyOnWrite();
        RecordMessage.access$11700((RecordMessage) instance, value);
        return this;
    }

    /**
     * Same batch form as addAll1900, aimed at a different accessor.
     */
    public final RecordMessageBuilder addAll2400(Iterable values) {
        copyOnWrite();
        RecordMessage.access$2400((RecordMessage) instance, values);
        return this;
    }

    public final RecordMessageBuilder setString4800(String value) {
        copyOnWrite();
        RecordMessage.access$4800((RecordMessage) instance, value);
        return this;
    }

    /**
     * detailBuilder.build() runs once, here, and its result is what the record receives; the cast
     * requires build() to yield a DetailMessage, or a ClassCastException is thrown before anything
     * is stored.
     */
    public final RecordMessageBuilder setDetail6200(DetailMessageBuilder detailBuilder) {
        copyOnWrite();
        RecordMessage.access$6200((RecordMessage) instance, (DetailMessage) detailBuilder.build());
        return this;
    }

    public final RecordMessageBuilder setBoolean8400(boolean value) {
        copyOnWrite();
        RecordMessage.access$8400((RecordMessage) instance, value);
        return this;
    }

    /**
     * Index lookup on the held instance's entries, with no copy step because nothing is changed.
     */
    public final EntryMessage getEntry(int index) {
        return ((RecordMessage) instance).getEntry(index);
    }

    /**
     * Clear methods take no value: after copyOnWrite the accessor receives only the instance.
     */
    public final RecordMessageBuilder clear9100() {
        copyOnWrite();
        RecordMessage.access$9100((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder setLong7300(long value) {
        copyOnWrite();
        RecordMessage.access$7300((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setString4300(String value) {
        copyOnWrite();
        RecordMessage.access$4300((RecordMessage) instance, value);
        return this;
    }

    /**
     * Reads the held instance as it stands at the moment of the call, including values set earlier
     * in the same chain.
     */
    public final long getFirstLong() {
        return ((RecordMessage) instance).getFirstLong();
    }

    public final RecordMessageBuilder setInt6400(int value) {
        copyOnWrite();
        RecordMessage.access$6400((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setLong7100(long value) {
        copyOnWrite();
        RecordMessage.access$7100((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setString11300(String value) {
        copyOnWrite();
        RecordMessage.access$11300((RecordMessage) instance, value);
        return this;
    }

    public final int getFirstInt() {
        return ((RecordMessage) instance).getFirstInt();
    }

    public final RecordMessageBuilder setInt12100(int value) {
        copyOnWrite();
        RecordMessage.access$12100((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setLong6900(long value) {
        copyOnWrite();
        RecordMessage.access$6900((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setUnavailableString(String value) {
        copyOnWrite();
        RecordMessage message = (RecordMessage) instance;
        int fieldNumber = RecordMessage.FIELD_NUMBER;
        // always fails; the value is never stored
        throw null;
    }

    public final RecordMessageBuilder clear8600() {
        copyOnWrite();
        RecordMessage.access$8600((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder setString4400(String value) {
        copyOnWrite();
        RecordMessage.access$4400((RecordMessage) instance, value);
        return this;
    }

    /**
     * Read-only wrapping as in getEntryList, here over the item list.
     */
    public final List getItemList() {
        return Collections.unmodifiableList(((RecordMessage) instance).getItemList());
    }

    public final RecordMessageBuilder setLong7500(long value) {
        copyOnWrite();
        RecordMessage.access$7500((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setString3300(String value) {
        copyOnWrite();
        RecordMessage.access$3300((RecordMessage) instance, value);
        return this;
    }

    public final long getSecondLong() {
        return ((RecordMessage) instance).getSecondLong();
    }

    /**
     * Index lookup into the items, with no copy step, matching getEntry for entries.
     */
    public final ItemMessage getItem(int index) {
        return ((RecordMessage) instance).getItem(index);
    }

    public final RecordMessageBuilder setLong11200(long value) {
        copyOnWrite();
        RecordMessage.access$11200((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setString3800(String value) {
        copyOnWrite();
        RecordMessage.access$3800((RecordMessage) instance, value);
        return this;
    }

    /**
     * Same no-argument clear form as clear9100.
     */
    public final RecordMessageBuilder clear6500() {
        copyOnWrite();
        RecordMessage.access$6500((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder setString6700(String value) {
        copyOnWrite();
        // the argument is not used; a fixed value is stored
        RecordMessage.access$6700((RecordMessage) instance, "android");
        return this;
    }

    public final RecordMessageBuilder clear12200() {
        copyOnWrite();
        RecordMessage.access$12200((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder setString8800(String value) {
        copyOnWrite();
        RecordMessage.access$8800((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder clear2700() {
        copyOnWrite();
        RecordMessage.access$2700((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder setString5500(String value) {
        copyOnWrite();
        RecordMessage.access$5500((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder clear7000() {
        copyOnWrite();
        RecordMessage.access$7000((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder clear10400() {
        copyOnWrite();
        RecordMessage.access$10400((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder clear6600() {
        copyOnWrite();
        RecordMessage.access$6600((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder clear3400() {
        copyOnWrite();
        RecordMessage.access$3400((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder setLong11000(long value) {
        copyOnWrite();
        // the argument is not used; a fixed value is stored
        RecordMessage.access$11000((RecordMessage) instance, 74029L);
        return this;
    }

    public final RecordMessageBuilder setString2900(String value) {
        copyOnWrite();
        RecordMessage.access$2900((RecordMessage) instance, value);
        return this;
    }

    /**
     * Another plain read of the held instance, grouped neither with the setters nor with the other
     * getters.
     */
    public final String getSecondString() {
        return ((RecordMessage) instance).getSecondString();
    }

    public final RecordMessageBuilder setInt8000(int value) {
        copyOnWrite();
        // the argument is not used; a fixed value is stored
        RecordMessage.access$8000((RecordMessage) instance, 1);
        return this;
    }

    public final RecordMessageBuilder setLong7800(long value) {
        copyOnWrite();
        RecordMessage.access$7800((RecordMessage) instance, value);
        return this;
    }

    /**
     * Batch form again: one copyOnWrite, then the whole Iterable goes to access$6100.
     */
    public final RecordMessageBuilder addAll6100(Iterable values) {
        copyOnWrite();
        RecordMessage.access$6100((RecordMessage) instance, values);
        return this;
    }

    public final RecordMessageBuilder setString2000(String value) {
        copyOnWrite();
        RecordMessage.access$2000((RecordMessage) instance, value);
        return this;
    }

    /**
     * addEntry5800 and addEntryFromBuilder5800 feed the same accessor; this one takes an
     * EntryMessage the caller already holds.
     */
    public final RecordMessageBuilder addEntry5800(EntryMessage entry) {
        copyOnWrite();
        RecordMessage.access$5800((RecordMessage) instance, entry);
        return this;
    }

    public final RecordMessageBuilder clear10600() {
        copyOnWrite();
        RecordMessage.access$10600((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder setString3900(String value) {
        copyOnWrite();
        RecordMessage.access$3900((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder clear7700() {
        copyOnWrite();
        RecordMessage.access$7700((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder clear7900() {
        copyOnWrite();
        RecordMessage.access$7900((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder clear6800() {
        copyOnWrite();
        RecordMessage.access$6800((RecordMessage) instance);
        return this;
    }

    public final RecordMessageBuilder setString3700(String value) {
        copyOnWrite();
        RecordMessage.access$3700((RecordMessage) instance, value);
        return this;
    }

    public final int getSecondInt() {
        return ((RecordMessage) instance).getSecondInt();
    }

    public final RecordMessageBuilder setInt6000(int value) {
        copyOnWrite();
        RecordMessage.access$6000((RecordMessage) instance, value);
        return this;
    }

    /**
     * Index form for items: the builder is built first, then the index and the resulting
     * ItemMessage go to access$4900.
     */
    public final RecordMessageBuilder setItem4900(int index, ItemMessageBuilder itemBuilder) {
        copyOnWrite();
        RecordMessage.access$4900((RecordMessage) instance, index, (ItemMessage) itemBuilder.build());
        return this;
    }

    public final RecordMessageBuilder setLong9000(long value) {
        copyOnWrite();
        RecordMessage.access$9000((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder addAll5400(Iterable values) {
        copyOnWrite();
        RecordMessage.access$5400((RecordMessage) instance, values);
        return this;
    }

    public final RecordMessageBuilder setString4600(String value) {
        copyOnWrite();
        RecordMessage.access$4600((RecordMessage) instance, value);
        return this;
    }

    /**
     * Builds the EntryMessage from entryBuilder at this call, then passes it to access$5800 as
     * addEntry5800 does.
     */
    public final RecordMessageBuilder addEntryFromBuilder5800(EntryMessageBuilder entryBuilder) {
        copyOnWrite();
        RecordMessage.access$5800((RecordMessage) instance, (EntryMessage) entryBuilder.build());
        return this;
    }

    public final String getThirdString() {
        return ((RecordMessage) instance).getThirdString();
    }

    public final RecordMessageBuilder setInt2800(int value) {
        copyOnWrite();
        RecordMessage.access$2800((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder setLong11500(long value) {
        copyOnWrite();
        RecordMessage.access$11500((RecordMessage) instance, value);
        return this;
    }

    public final RecordMessageBuilder addAll5100(Iterable values) {
        copyOnWrite();
        RecordMessage.access$5100((RecordMessage) instance, values);
        return this;
    }

    public final RecordMessageBuilder setString2600(String value) {
        copyOnWrite();
        RecordMessage.access$2600((RecordMessage) instance, value);
        return this;
    }

    /**
     * Takes no index, unlike setItem4900; the built item goes to a different accessor,
     * access$5300.
     */
    public final RecordMessageBuilder addItem5300(ItemMessageBuilder itemBuilder) {
        copyOnWrite();
        RecordMessage.access$5300((RecordMessage) instance, (ItemMessage) itemBuilder.build());
        return this;
    }

    /**
     * Package-private counterpart to the private constructor, so code in package o can create
     * builders; it also starts from DEFAULT_INSTANCE.
     */
    RecordMessageBuilder(BuilderAccess access) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
