/*
 * Holds the mutable state of one record, identified by a fixed non-empty key and tied to a
 * ServiceNode. Every setter compares the new value with the stored one and ORs the result into a
 * single change flag, so isChanged reports whether anything changed since construction or the last
 * clearChanged. Every accessor and the constructor call node.getRoot().stop() before touching any
 * field. Several fields are reached through accessors with different names, noted on each field.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class TreeTraversingParser {
    /**
     * Owner whose getRoot().stop() runs before each access and whose defaults supply the log
     * written on index overflow.
     */
    private final ServiceNode node;

    /**
     * Fixed identity of the record: checked non-empty in the constructor, returned by getKey and
     * included in the overflow log entry.
     */
    private final String key;

    private long priority;

    private String tag;
    /**
     * setIndex rejects negative values but accepts any non-negative long, while bumpIndex wraps to
     * 0 once the next value would pass Integer.MAX_VALUE.
     */
    private long index;

    private long limit;

    private String name;

    private String title;

    private String description;

    /**
     * Read by getStart and written by setStart; endTime below pairs with getEnd and setEnd.
     */
    private long startTime;

    private long endTime;

    /**
     * Copy of the list last passed to setItems, or null; getItems returns this stored list itself.
     */
    private List values;

    /**
     * May be null, true or false; read by getEnabled and written by setEnabled.
     */
    private Boolean correct;

    /**
     * Read by getPosition and written by setPosition.
     */
    private long minValue;

    /**
     * Read by getId and written by setId.
     */
    private long longValue;

    /**
     * Read by getOffset and written by setOffset.
     */
    private long winStart;
    /**
     * Read by isVisible and written by setVisible.
     */
    private boolean missingSender;
    /**
     * Read by getVersion and written by setVersion.
     */
    private long results;
    /**
     * Read by getMessage, written by setMessage and read-then-cleared by takeMessage.
     */
    private String timeOut;
    /**
     * Read by getThreshold and written by setThreshold.
     */
    private long retry;
    /**
     * Read by getHint and written by setHint.
     */
    private String messageType;

    /**
     * Read by getCaption and written by setCaption.
     */
    private String traceOn;
    /**
     * Read by getFlags and written by setFlags.
     */
    private long winEnd;
    /**
     * Read by getSummary and written by setSummary, which stores null in place of an empty string,
     * so this never holds "".
     */
    private String timeOffset;

    /**
     * Read by getDepth and written by setDepth.
     */
    private long status;

    /**
     * Read by getMode and written by setMode.
     */
    private long eventItems;

    /**
     * Read by isReady and written by setReady.
     */
    private boolean isValid;

    /**
     * Read by getTimestamp and written by setTimestamp.
     */
    private long count;

    private long seed;

    /**
     * Change flag: raised by any setter whose value differs and by every bumpIndex call, lowered
     * only by clearChanged; starts false.
     */
    private boolean writetime;

    /**
     * Never an empty string, because setLabel stores null in its place.
     */
    private String label;

    /**
     * Both arguments pass through Checks before being stored, then the same stop call that every
     * accessor makes runs once.
     */
    TreeTraversingParser(ServiceNode node, String key) {
        Checks.checkNotNull(node);
        Checks.checkNotEmpty(key);
        this.node = node;
        this.key = key;
        node.getRoot().stop();
    }

    /**
     * Always raises the change flag, even on wrap. Example: index 5 becomes 6; index 2147483647
     * would become 2147483648, which passes the limit, so the key is logged and index becomes 0.
     */
    public final void bumpIndex() {
        node.getRoot().stop();
        long next = index + 1L;
        long updated = next;
        // Wraps back to 0 once the index would exceed Integer.MAX_VALUE.
        if (next > 2147483647L) {
            node.getDefaults().getLog()
                    .log("Bundle index overflow. appId", defineDefaultImpl.write(key));
            updated = 0L;
        }

        writetime = true;
        index = updated;
    }

    /**
     * The difference is ORed in rather than assigned, so an earlier change survives a later equal
     * write: limit 0, setLimit(5) raises the flag, and a second setLimit(5) leaves it raised. The
     * other primitive setters follow this same pattern.
     */
    public final void setLimit(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (limit != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        limit = value;
    }

    /**
     * Boolean values, which may be null, are compared through
     * JsonNodeType.RemoteActionCompatParcelizer instead of !=; a false result counts as a change.
     * The String setters compare the same way.
     */
    public final void setEnabled(Boolean value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(correct, value)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        correct = value;
    }

    public final void setName(String value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(name, value)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        name = value;
    }

    /**
     * Unlike the other setters, nothing is stored when the comparison reports no change, so the
     * old list object stays in place. A changed non-null argument is copied into a new ArrayList,
     * so later edits to the caller's list do not reach this object; null clears the list.
     */
    public final void setItems(List items) {
        node.getRoot().stop();
        if (!JsonNodeType.RemoteActionCompatParcelizer(values, items)) {
            writetime = true;
            List copy;
            if (items != null) {
                copy = new ArrayList(items);
            } else {
                copy = null;
            }

            values = copy;
        }

    }

    /**
     * The only method that lowers the change flag.
     */
    public final void clearChanged() {
        node.getRoot().stop();
        writetime = false;
    }

    public final void setPosition(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (minValue != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        minValue = value;
    }

    public final void setTitle(String value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(title, value)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        title = value;
    }

    public final void setStart(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (startTime != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        startTime = value;
    }

    public final void setDescription(String value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(description, value)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        description = value;
    }

    /**
     * True when any setter changed a value or bumpIndex ran since construction or the last
     * clearChanged.
     */
    public final boolean isChanged() {
        node.getRoot().stop();
        return writetime;
    }

    public final void setEnd(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (endTime != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        endTime = value;
    }

    public final boolean isReady() {
        node.getRoot().stop();
        return isValid;
    }

    public final void setTimestamp(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (count != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        count = value;
    }

    /**
     * Null and empty input are both stored as null, and the comparison uses that normalized value,
     * so setLabel("") with a null label compares null against null.
     */
    public final void setLabel(String value) {
        node.getRoot().stop();
        String normalized = value;
        if (true == TextUtils.isEmpty(value)) {
            normalized = null;
        }

        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(label, normalized)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        label = normalized;
    }

    public final boolean isVisible() {
        node.getRoot().stop();
        return missingSender;
    }

    public final long getVersion() {
        node.getRoot().stop();
        return results;
    }

    public final void setOffset(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (winStart != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        winStart = value;
    }

    public final long getPosition() {
        node.getRoot().stop();
        return minValue;
    }

    public final void setFlags(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (winEnd != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        winEnd = value;
    }

    public final void setMessage(String value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(timeOut, value)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        timeOut = value;
    }

    /**
     * Returns 0 whatever the state; it reads no field.
     */
    public final long getZero() {
        node.getRoot().stop();
        return 0L;
    }

    public final void setId(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (longValue != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        longValue = value;
    }

    public final void setHint(String value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(messageType, value)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        messageType = value;
    }

    public final long getStart() {
        node.getRoot().stop();
        return startTime;
    }

    public final void setPriority(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (priority != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        priority = value;
    }

    public final long getDepth() {
        node.getRoot().stop();
        return status;
    }

    public final void setMode(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (eventItems != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        eventItems = value;
    }

    public final long getSeed() {
        node.getRoot().stop();
        return seed;
    }

    /**
     * The non-negative check runs before the stop call and before any field is touched; unlike the
     * other setters, it checks its argument first.
     */
    public final void setIndex(long value) {
        boolean flag;
        if (value >= 0L) {
            flag = true;
        } else {
            flag = false;
        }

        Checks.checkArgument(flag);
        node.getRoot().stop();
        // From here flag holds the previous change flag, no longer the result of the range check.
        flag = writetime;
        boolean differs;
        if (index != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = flag | differs;
        index = value;
    }

    public final long getOffset() {
        node.getRoot().stop();
        return winStart;
    }

    public final long getTimestamp() {
        node.getRoot().stop();
        return count;
    }

    public final long getFlags() {
        node.getRoot().stop();
        return winEnd;
    }

    public final long getLimit() {
        node.getRoot().stop();
        return limit;
    }

    public final void setThreshold(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (retry != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        retry = value;
    }

    public final String getDescription() {
        node.getRoot().stop();
        return description;
    }

    public final void setVersion(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (results != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        results = value;
    }

    public final void setCaption(String value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(traceOn, value)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        traceOn = value;
    }

    public final void setVisible(boolean value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (missingSender != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        missingSender = value;
    }

    public final long getEnd() {
        node.getRoot().stop();
        return endTime;
    }

    public final long getIndex() {
        node.getRoot().stop();
        return index;
    }

    public final long getThreshold() {
        node.getRoot().stop();
        return retry;
    }

    public final Boolean getEnabled() {
        node.getRoot().stop();
        return correct;
    }

    public final long getPriority() {
        node.getRoot().stop();
        return priority;
    }

    public final long getMode() {
        node.getRoot().stop();
        return eventItems;
    }

    public final String getKey() {
        node.getRoot().stop();
        return key;
    }

    public final String getTag() {
        node.getRoot().stop();
        return tag;
    }

    public final String getCaption() {
        node.getRoot().stop();
        return traceOn;
    }

    /**
     * The clear goes through setMessage(null), so whether it raises the change flag follows the
     * same comparison as any other setMessage call.
     */
    public final String takeMessage() {
        node.getRoot().stop();
        String message = timeOut;
        setMessage((String) null);
        return message;
    }

    public final String getSummary() {
        node.getRoot().stop();
        return timeOffset;
    }

    public final String getMessage() {
        node.getRoot().stop();
        return timeOut;
    }

    public final String getName() {
        node.getRoot().stop();
        return name;
    }

    public final String getTitle() {
        node.getRoot().stop();
        return title;
    }

    public final String getLabel() {
        node.getRoot().stop();
        return label;
    }

    public final long getId() {
        node.getRoot().stop();
        return longValue;
    }

    /**
     * Changes made through the returned list bypass setItems and do not raise the change flag.
     */
    public final List getItems() {
        node.getRoot().stop();
        return values;
    }

    public final void setDepth(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (status != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        status = value;
    }

    public final void setTag(String value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(tag, value)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        tag = value;
    }

    public final void setReady(boolean value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (isValid != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        isValid = value;
    }

    public final String getHint() {
        node.getRoot().stop();
        return messageType;
    }

    public final void setSeed(long value) {
        node.getRoot().stop();
        boolean wasChanged = writetime;
        boolean differs;
        if (seed != value) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        seed = value;
    }

    /**
     * Like setLabel, turns null or empty input into null before comparing and storing.
     */
    public final void setSummary(String value) {
        node.getRoot().stop();
        String normalized = value;
        if (true == TextUtils.isEmpty(value)) {
            normalized = null;
        }

        boolean wasChanged = writetime;
        boolean differs;
        if (!JsonNodeType.RemoteActionCompatParcelizer(timeOffset, normalized)) {
            differs = true;
        } else {
            differs = false;
        }

        writetime = wasChanged | differs;
        timeOffset = normalized;
    }
}
