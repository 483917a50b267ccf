/*
 * Switches a ProcessingSession from SESSION_INITIALIZED to ON_CAPTURE_SESSION_STARTED when
 * applied. It builds a RequestProcessor over the session's camera session, using the outputs
 * collected from the processor settings. It then replays any stored session settings and any
 * pending requests. The new state is set before that replay.
 */
package common;

public final class CaptureSessionStartTransform implements Transform<Void, Void> {
    public final ProcessingSession state;

    public CaptureSessionStartTransform(ProcessingSession session) {
        this.state = session;
    }

    @Override // common.Transform
    public final Void apply(Void input) {
        ProcessingSession session = this.state;
        CameraSession cameraSession = session.cameraSession;
        // Precondition: the session must be exactly SESSION_INITIALIZED. Any other state, such as
        // a second apply after a successful one, throws IllegalArgumentException naming the
        // current state.
        boolean initialized = session.currentState == ProcessingSession.State.SESSION_INITIALIZED;
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid state state:");
        sb.append(session.currentState);
        if (!initialized) {
            throw new IllegalArgumentException(String.valueOf(sb));
        }
        // The processor is created and stored on the session before the state changes, so anything
        // replayed below can reach it.
        session.requestProcessor = new RequestProcessor(cameraSession, ProcessingSession.collectOutputs(session.processorSettings.getOutputs()));
        // Read but not used
        int instanceId = session.instanceId;
        SessionProcessor sessionProcessor = session.sessionProcessor;
        RequestProcessor requestProcessor = session.requestProcessor;
        ProcessingSession.State startedState = ProcessingSession.State.ON_CAPTURE_SESSION_STARTED;
        session.currentState = startedState;
        if (session.sessionSettings != null) {
            session.applySettings(session.sessionSettings);
        }
        if (session.pendingRequests != null) {
            session.issueRequests(session.pendingRequests);
            // Clearing the list after issuing it means this batch is sent only once from here.
            session.pendingRequests = null;
        }
        return null;
    }
}
