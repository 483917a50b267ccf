package app;

/** The component a ComponentEntryHolder looks up once. */
public final class ComponentEntry {
}
