/*
 * Fetches a RegisteredComponent from a ComponentRegistry once, at construction, and keeps it;
 * Callback is a single-method ComponentEvent listener.
 */
package o;

public final class ComponentHolder
{
    public final RegisteredComponent component;
    
    public ComponentHolder(final ComponentRegistry registry) {
        this.component = registry.get(RegisteredComponent.class);
    }
    
    @FunctionalInterface
    public interface Callback
    {
        void onEvent(final ComponentEvent p0);
    }
}
