package o;

/**
 * Listener that is handed a {@link PathInfo}.
 */
public interface PathListener {
    void onSuccess(PathInfo path);

    void onFailure(PathInfo path);
}
