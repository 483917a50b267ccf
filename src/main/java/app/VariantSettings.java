package app;

/** The per-variant settings a line style hands out; its callers use none of its members. */
public interface VariantSettings {
}
