package app;

/** The variant settings a line style starts with. */
final class DefaultVariantSettings implements VariantSettings {
}
