package o;

/** A property's metadata (PropertyMetaHolder). */
public final class PropertyMeta {
}
