/*
 * Abstract value with a text and two longs, plus an abstract builder whose setters return the
 * builder so calls can be chained.
 */
package app;

public abstract class TextRecord {
    public abstract String getText();

    public abstract long getFirstLong();

    public abstract long getSecondLong();

    public abstract static class Builder {
        public abstract Builder putLong(long value);

        public abstract TextRecord build();

        public abstract Builder setLong(long value);

        public abstract Builder setText(String value);
    }
}
