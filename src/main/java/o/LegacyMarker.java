package o;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
@Deprecated
public interface LegacyMarker {
    /** The kind of legacy use that o.LegacyMethod marks on a method. */
    enum Kind {
    }
}
