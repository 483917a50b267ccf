/*
 * Protobuf-lite message holding a label, start and end times, a sort value and a list of
 * ScheduleItem entries. Whether each scalar field is set is tracked as a bit in zzd. The
 * package-level static setters, reached through ScheduleBuilder, change an instance in place. The
 * item list is copy-on-write: each item mutator except clearItems calls ensureItemsMutable first,
 * so a list that cannot be modified is swapped for a private copy before it changes.
 */
package o;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;

import java.util.List;

public final class Schedule extends LiteMessage {
    static final Schedule DEFAULT_INSTANCE;
    // The zz* field names are looked up reflectively by the message schema
    int zzd;
    long zzg;
    long zzh;
    private int zzi;
    Internal.ProtobufList zze = emptyProtobufList();
    String zzf = "";

    static {
        Schedule schedule = new Schedule();
        DEFAULT_INSTANCE = schedule;
        LiteMessage.registerDefaultInstance(Schedule.class, schedule);
    }

    private Schedule() {
    }

    public static ScheduleBuilder newBuilder() {
        return (ScheduleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void removeItem(Schedule schedule, int i) {
        schedule.ensureItemsMutable();
        schedule.zze.remove(i);
    }

    static void addAllItems(Schedule schedule, Iterable iterable) {
        schedule.ensureItemsMutable();
        AbstractMessageLite.addAll(iterable, schedule.zze);
    }

    static void setLabel(Schedule schedule, String label) {
        // getClass() throws NullPointerException for a null label before any bit or field changes.
        label.getClass();
        // Bit 1 marks the label as set. Bits 2 and 4 mark the start and end times, and hasBit8
        // tests bit 8.
        schedule.zzd |= 1;
        schedule.zzf = label;
    }

    final void ensureItemsMutable() {
        Internal.ProtobufList items = this.zze;
        if (!items.isModifiable()) {
            this.zze = LiteMessage.mutableCopy(items);
        }
    }

    static void clearItems(Schedule schedule) {
        // Clearing replaces the list reference instead of emptying the current list, so a list
        // previously returned by getItems keeps its elements.
        schedule.zze = emptyProtobufList();
    }

    static void setItem(Schedule schedule, int i, ScheduleItem item) {
        item.getClass();
        schedule.ensureItemsMutable();
        schedule.zze.set(i, item);
    }

    static void addItem(Schedule schedule, ScheduleItem item) {
        item.getClass();
        schedule.ensureItemsMutable();
        schedule.zze.add(item);
    }

    public final ScheduleItem getItem(int i) {
        return (ScheduleItem) this.zze.get(i);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request code is shifted down by one. A code of 1 returns the byte 1, 3 builds the
        // message info over ScheduleItem, 4 makes a new Schedule, 5 makes a new ScheduleBuilder
        // and 6 returns the default instance. Any other code returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ScheduleBuilder(null);
                }
                return new Schedule();
            }
            Object[] objArr = {"", "", ScheduleItem.class, "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final int getItemCount() {
        return this.zze.size();
    }

    public final boolean hasStartTime() {
        return (this.zzd & 2) != 0;
    }

    public final boolean hasEndTime() {
        return (this.zzd & 4) != 0;
    }

    public final boolean hasBit8() {
        return (this.zzd & 8) != 0;
    }

    /**
     * Returns the live list, not a copy, and the next item mutator may replace it.
     */
    public final List getItems() {
        return this.zze;
    }

    public final String getLabel() {
        return this.zzf;
    }

    public final long getStartTime() {
        return this.zzg;
    }

    public final long getEndTime() {
        return this.zzh;
    }

    public final int getSortOrder() {
        return this.zzi;
    }

    static void setEndTime(Schedule schedule, long endTime) {
        schedule.zzd |= 4;
        schedule.zzh = endTime;
    }

    static void setStartTime(Schedule schedule, long startTime) {
        schedule.zzd |= 2;
        schedule.zzg = startTime;
    }
}
