package o;

/** A key of an element, by name (o.ConcatenatedIterator gives index keys as their decimal text). */
final class ElementKey {
    final String key;

    ElementKey(String key) {
        this.key = key;
    }
}
