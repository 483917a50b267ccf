package o;

/**
 * Owner of a state dispatcher; its observers reach it through ObserverOwner (o.DispatchStateRunnable
 * dispatches a change on whatever thread runs it).
 */
public class StateHost {
    public final Dispatcher stateDispatcher;

    public StateHost(Dispatcher stateDispatcher) {
        this.stateDispatcher = stateDispatcher;
    }

    public interface Dispatcher {
        void dispatch(StateChange change);
    }

    /**
     * An observer registration that knows its host.
     */
    public static class ObserverOwner {
        public final StateHost owner;

        public ObserverOwner(StateHost owner) {
            this.owner = owner;
        }
    }
}
