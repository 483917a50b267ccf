package app;

/** Cleanup actions of a app.MapBinder. */
public final class CleanupActions {
  /** Does nothing. */
  public static final Runnable DEFAULT_CLEANUP = () -> { };

  private CleanupActions() {}
}
