/*
 * API call of type 4 that removes the listener registration stored under its key on the connection
 * and runs that registration's unregister method. When no registration exists, it completes the
 * result source with false. Feature queries read the same registration's register method.
 */
package app;

public final class UnregisterListenerCall extends ResultApiCall {
   public final ListenerHandle.Key listenerKey;

   public UnregisterListenerCall(ListenerHandle.Key listenerKey, ResultSource resultSource) {
      super(4, resultSource);
      this.listenerKey = listenerKey;
   }

   @Override
   public final ApiFeature[] featuresFor(ApiConnection connection) {
      // Uses get rather than remove, so asking for features leaves the registration in place for
      // runOnConnection.
      ListenerRegistration registration = (ListenerRegistration)connection.getListenerRegistrations().get(this.listenerKey);
      return registration == null ? null : registration.registerMethod.getRequiredFeatures();
   }

   @Override
   public final void runOnConnection(ApiConnection connection) {
      // Removing before unregistering means a second call with the same key takes the
      // not-registered branch.
      ListenerRegistration registration = (ListenerRegistration)connection.getListenerRegistrations().remove(this.listenerKey);
      if (registration != null) {
         ApiDefinition.Client client = connection.getClient();
         ResultSource source = this.resultSource;
         registration.unregisterMethod.unregister(client, source);
         registration.registerMethod.clearListener();
      } else {
         // Nothing was registered under this key.
         this.resultSource.trySetResult(false);
      }
   }

   @Override
   public final boolean shouldResolveFeatures(ApiConnection connection) {
      ListenerRegistration registration = (ListenerRegistration)connection.getListenerRegistrations().get(this.listenerKey);
      return registration != null && registration.registerMethod.resolvesMissingFeatures();
   }

   @Override
   public final void trackResult(ResultTracker tracker, boolean enabled) {
   }
}
