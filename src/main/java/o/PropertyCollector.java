package o;

/** Collects property names (o.BuilderPropertyCollector); its users call no member of it. */
interface PropertyCollector {
}
