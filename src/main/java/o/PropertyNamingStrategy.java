/*
 * Groups a byte-array encoder, an object reader, an Encoding, a name and settings into one value
 * built through the nested Builder. Its build() returns the assembled strategy.
 */
package o;

import com.google.android.datatransport.Encoding;

abstract class PropertyNamingStrategy {
    abstract Converter<?, byte[]> getEncoder();

    abstract ObjectReader<?> getReader();

    public abstract Encoding getTyping();

    public abstract String getName();

    public abstract EncodingSettings getSettings();

    public abstract static class Builder {
        /**
         * The encoder, reader and typing setters are package-private, while the name and settings
         * setters are public.
         */
        abstract Builder setEncoder(Converter<?, byte[]> encoder);

        abstract Builder setReader(ObjectReader<?> reader);

        abstract Builder setTyping(Encoding typing);

        public abstract Builder setName(String name);

        public abstract Builder setSettings(EncodingSettings settings);

        public abstract PropertyNamingStrategy build();
    }
}
