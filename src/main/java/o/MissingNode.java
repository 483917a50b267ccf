/*
 * Runnable that applies a consent result for one package. It clears the session's pending work,
 * commits and closes the session, exits the package's initialization, then saves the consent
 * mapped from the result's rank.
 */
package o;

final class MissingNode implements Runnable {
    final SessionController controller;

    final ResultCallback builder;

    @Override
    public final void run() {
        SessionController.sessionOf(controller).clearPending();
        InitializationSession session = SessionController.sessionOf(controller);
        ResultCallback result = builder;
        session.worker().commit();
        session.close();
        InitializationStore.exit(result.name);
        ConsentResult of = ConsentResult.of(result.rank);
        // The stored consent is read before the save so it can be compared afterwards; the result
        // is reported only when the new value differs from it.
        ConsentResult result2 = session.fetchForSave(result.name);
        session.logger().output().log("Setting consent, package, consent", result.name, of);
        session.save(result.name, of);
        if (of.differsFrom(result2)) {
            session.notifyResult(result);
        }
    }

    MissingNode(SessionController controller, ResultCallback builder) {
        this.controller = controller;
        this.builder = builder;
    }
}
