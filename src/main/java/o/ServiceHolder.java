/*
 * Looks up a Dependency through DependencyLocator on construction and exposes it as a field.
 */
package o;

public final class ServiceHolder {
    public final Dependency service = DependencyLocator.lookup(Dependency.class);
}
