/*
 * Immutable record of a named attribute with its origin, tag, timestamp and parameter object; the
 * constructor rejects an empty name or tag and a null params, but allows a null origin.
 */
package app;

final class AttributeRecord {
    final String name;
    final String origin;
    final Object params;
    final String tag;
    final long timestamp;

    AttributeRecord(String name, String origin, String tag, long timestamp, Object params) {
        Checks.checkNotEmpty(name);
        Checks.checkNotEmpty(tag);
        Checks.checkNotNull(params);
        this.name = name;
        this.origin = origin;
        this.tag = tag;
        this.timestamp = timestamp;
        this.params = params;
    }
}
