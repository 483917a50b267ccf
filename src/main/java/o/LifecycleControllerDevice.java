/*
 * Contract that exposes an observable State stream, a scope, save state and an adapter, with
 * methods to add or remove batches of requestPermissions and to switch itself on or off.
 */
package o;

import java.util.Collection;

public interface LifecycleControllerDevice extends getSharedElementTargetNames, requestPermissions.Listener
{
    setOnFlingListener<State> getStates();
    
    LifecycleCoroutineScopeImpl getScope();
    
    boolean canOpen();
    
    onActivitySaveInstanceState getSaveState();
    
    @Override
    hasOptionsMenu getOptions();
    
    boolean isClosed();
    
    DefaultLifecycleObserverAdapter getAdapter();
    
    void addRequests(final Collection<requestPermissions> requests);
    
    void setAdapter(final DefaultLifecycleObserverAdapter adapter);
    
    void removeRequests(final Collection<requestPermissions> requests);
    
    void setEnabled(final boolean enabled);
    
    public enum State
    {
        PENDING_OPEN(false), 
        OPENING(true), 
        OPEN(true), 
        CONFIGURED(true), 
        CLOSING(true), 
        CLOSED(false), 
        RELEASING(true), 
        RELEASED(false);
        
        /**
         * True for OPENING, OPEN, CONFIGURED, CLOSING and RELEASING; false only for PENDING_OPEN,
         * CLOSED and RELEASED.
         */
        final boolean active;
        
        State(final boolean active) {
            this.active = active;
        }
    }
}
