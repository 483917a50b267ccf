package o;

/** A member through which a property is read or written; o.AccessorVisitor visits them. */
interface Accessor {
}
