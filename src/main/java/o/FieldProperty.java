package o;

/** The property whose element keys an o.ConcatenatedIterator walks. */
interface FieldProperty {
}
