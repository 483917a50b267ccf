/*
 * Wraps each visited accessor in an AccessorProperty and adds it to the given collector; the
 * context argument is ignored.
 */
package o;

final class CollectingVisitor extends AccessorVisitor {

    final AccessorPropertyCollector names;

    CollectingVisitor(ResolutionContext bogus,
              AccessorPropertyCollector names) {
        this.names = names;
    }

    @Override
    public void visit(Accessor accessor) {
        AccessorProperty prop = new AccessorProperty(accessor);
        names.add(prop);
    }
}
