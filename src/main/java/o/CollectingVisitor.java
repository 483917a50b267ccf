package o;

/**
 * Adds one AccessorProperty per visited accessor to the shared collector.
 */
final class CollectingVisitor extends AccessorVisitor {

    final PropertyCollector names;

    /**
     * The context argument is not kept.
     */
    CollectingVisitor(ResolutionContext bogus,
              PropertyCollector names) {
        this.names = names;
    }

    @Override
    public void visit(Accessor accessor) {
        AccessorProperty prop = new AccessorProperty(accessor);
        names.add(prop);
    }
}
