package o;

/** Visits accessors one at a time (o.CollectingVisitor). */
abstract class AccessorVisitor {
    public abstract void visit(Accessor accessor);
}
