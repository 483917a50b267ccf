/*
 * Abstract holder of three int and two long settings. DEFAULT is built by calling each of the five
 * no-argument builder steps exactly once before build.
 */
package o;

abstract class NumericSettings {
    static final NumericSettings DEFAULT = new NumericSettingsImpl.NamingBuilder().begin().prefix().suffix().separator().offset().build();

    abstract int firstIntValue();

    abstract long firstLongValue();

    abstract long secondLongValue();

    abstract int secondIntValue();

    abstract int thirdIntValue();

    // The setters take no arguments; the implementation supplies the values.
    abstract static class Builder {
        abstract Builder suffix();

        abstract Builder prefix();

        abstract Builder begin();

        abstract Builder separator();

        abstract Builder offset();

        abstract NumericSettings build();
    }
}
