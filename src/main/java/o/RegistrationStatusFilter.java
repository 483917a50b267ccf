/*
 * Listener that resolves a pending string result with the installation id when an entry reports a
 * matching registration status, and ignores exceptions.
 */
package o;

final class RegistrationStatusFilter implements InstallationStateListener {
    private CompletionSource<String> target;

    public RegistrationStatusFilter(CompletionSource<String> source) {
        this.target = source;
    }

    // Completes the target with the installation id once registration reached a final state.
    @Override
    public final boolean onStateReached(InstallationEntry entry) {
        // Any other registration status leaves the target untouched and returns false.
        if (entry.getRegistrationStatus() == InstallationStore.RegistrationStatus.UNREGISTERED || entry.getRegistrationStatus() == InstallationStore.RegistrationStatus.REGISTERED || entry.getRegistrationStatus() == InstallationStore.RegistrationStatus.REGISTER_ERROR) {
            this.target.task.trySetResult(entry.getInstallationId());
            return true;
        }
        return false;
    }

    @Override
    public final boolean onException(Exception exception) {
        // Exceptions are never forwarded, so the target only receives an id.
        return false;
    }
}
