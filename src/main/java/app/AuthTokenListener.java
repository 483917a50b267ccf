/*
 * Completes a pending token task from installation state updates. Once an entry is registered and
 * its auth token has not expired, it builds an InstallationToken from the entry's token, expiry
 * and creation time and sets that as the task result. An exception fails the task instead. Both
 * completing paths return true.
 */
package app;

final class AuthTokenListener implements StateListener {
   private final TokenUtils utils;
   private final ResultSource<InstallationToken> resultSource;

   public AuthTokenListener(TokenUtils utils, ResultSource<InstallationToken> resultSource) {
      this.utils = utils;
      this.resultSource = resultSource;
   }

   @Override
   public final boolean onStateReached(InstallationEntry entry) {
      // If either check fails, this returns false and leaves the task unset.
      if (entry.getRegistrationStatus() == InstallationStore.Status.REGISTERED && !this.utils.isAuthTokenExpired(entry)) {
         ResultSource<InstallationToken> source = this.resultSource;
         InstallationToken token = (new InstallationTokenValue.Builder()).setToken(entry.getAuthToken()).setExpiresIn(entry.getExpiresIn()).setCreationTime(entry.getTokenCreationTime()).build();
         source.task.setResult(token);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onException(Exception exception) {
      this.resultSource.task.setException(exception);
      return true;
   }
}
