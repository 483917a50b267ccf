/*
 * Unregisters a listener by passing the connected client and the result source to the unregister
 * call taken from its RegistrationSpec.Builder; the key goes up to ListenerUnregistration.
 */
package app;

final class BuilderUnregistration extends ListenerUnregistration {
    final RegistrationSpec.Builder deserializer;

    BuilderUnregistration(RegistrationSpec.Builder builder, ListenerHandle.Key key) {
        super(key);
        this.deserializer = builder;
    }

    @Override
    protected final void doUnregister(ApiSpec.ConnectedClient client, TaskSource<Boolean> taskSource) {
        RegistrationSpec.Builder.getUnregisterCall(this.deserializer).invoke(client, taskSource);
    }
}
