package o;

/**
 * A record handed to a NodeController, with the metadata the node handles.
 */
final class PojoRecord {
    Object metadata;
}
