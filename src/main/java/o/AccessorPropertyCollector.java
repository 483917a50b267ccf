package o;

/** Gathers the properties of visited accessors (o.CollectingVisitor adds one per accessor). */
interface AccessorPropertyCollector {
    void add(AccessorProperty property);
}
