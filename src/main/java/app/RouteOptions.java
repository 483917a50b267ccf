package app;

/**
 * How a navigation to a route runs (app.RouteOptionsSpec builds it): as a single instance, and
 * which destination to pop back to first (by id, or by name when set), inclusively, keeping or
 * restoring its state.
 */
public final class RouteOptions {
    public final boolean singleInstance;
    public final boolean restoreState;
    public final int targetId;
    public final String targetName;
    public final boolean inclusive;
    public final boolean keepState;

    RouteOptions(boolean singleInstance, boolean restoreState, int targetId, String targetName,
            boolean inclusive, boolean keepState) {
        this.singleInstance = singleInstance;
        this.restoreState = restoreState;
        this.targetId = targetId;
        this.targetName = targetName;
        this.inclusive = inclusive;
        this.keepState = keepState;
    }

    public static final class Builder {
        boolean singleInstance;
        boolean restoreState;
        int targetId = -1;
        String targetName;
        boolean inclusive;
        boolean keepState;

        public RouteOptions build() {
            return new RouteOptions(singleInstance, restoreState, targetId, targetName, inclusive, keepState);
        }
    }
}
