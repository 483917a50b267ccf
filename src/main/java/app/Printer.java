/*
 * Abstract value type pairing a Source with PrinterOptions, built through an abstract Builder
 * whose setters return the builder for chaining.
 */
package app;

public abstract class Printer {

    public abstract static class Builder {
        public abstract Builder options(PrinterOptions source);

        public abstract Builder source(Source source);

        public abstract Printer build();
    }

    public enum Source {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);
        
        private final int code;

        private Source(int code) {
            this.code = code;
        }
    }

    public abstract Source source();

    public abstract PrinterOptions options();
}
