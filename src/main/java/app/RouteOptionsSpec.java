/*
 * Collects route settings and copies them into one reused RouteOptions builder on each build(),
 * always forcing restoreState to false and clearing targetName.
 */
package app;

public final class RouteOptionsSpec {
    private String label;
    private boolean restoreState;
    boolean inclusive;
    boolean keepState;
    boolean singleInstance;
    /**
     * Copied into targetId; -1 is the value used when nothing sets it.
     */
    int mode = -1;
    /**
     * Shared by every build(), which overwrites the fields it sets each time.
     */
    final RouteOptions.Builder builder = new RouteOptions.Builder();

    public final RouteOptions build() {
        RouteOptions.Builder builder = this.builder;
        builder.singleInstance = this.singleInstance;
        builder.restoreState = false;
        int mode = this.mode;
        boolean inclusive = this.inclusive;
        boolean keepState = this.keepState;
        builder.targetId = mode;
        builder.targetName = null;
        builder.inclusive = inclusive;
        builder.keepState = keepState;
        return builder.build();
    }
}
