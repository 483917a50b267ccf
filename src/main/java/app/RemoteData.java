package app;

/** Data app.DataRepository.fetchRemoteData answers with; its users call no members. */
public interface RemoteData {
}
