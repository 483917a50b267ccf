/*
 * Declares a record of one Integer and eleven strings, read through abstract getters. Values are
 * set through the chained setters of the nested Builder, and build() returns the finished record.
 * Subclasses supply the storage.
 */
package app;

/**
 * Immutable record of one numeric and several text values; instances come from a {@link Builder}.
 */
public abstract class InfoRecord {
    /**
     * The boxed Integer type lets this accessor return null.
     */
    public abstract Integer getNumber();

    public abstract String getName();

    public abstract String getBuild();

    public abstract String getVersion();

    public abstract String getSource();

    public abstract String getKind();

    public abstract String getTitle();

    public abstract String getLabel();

    public abstract String getTag();

    public abstract String getGroup();

    public abstract String getVendor();

    public abstract String getRegion();

    /**
     * Each setter returns a Builder so calls can chain. Setters may come in any order before
     * build(), and build() is the step that yields the record.
     */
    public static abstract class Builder {
        public abstract Builder setNumber(Integer number);

        public abstract Builder setName(String name);

        public abstract Builder setTitle(String title);

        public abstract InfoRecord build();

        public abstract Builder setLabel(String label);

        public abstract Builder setKind(String kind);

        public abstract Builder setSource(String source);

        public abstract Builder setVersion(String version);

        public abstract Builder setVendor(String vendor);

        public abstract Builder setGroup(String group);

        public abstract Builder setRegion(String region);

        public abstract Builder setTag(String tag);

        public abstract Builder setBuild(String build);
    }
}
