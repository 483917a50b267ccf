package o;

/**
 * A change of a host's state, dispatched by o.StateHost's dispatcher.
 */
public interface StateChange {
}
