package o;

/** The context in which accessors are resolved (o.CollectingVisitor takes one and does not keep it). */
interface ResolutionContext {
}
