/*
 * A read-only set of values where every member is a query. Nothing here relates getMinimum to
 * getMaximum or getOffset to getWindow, so any order or range between them is left to each
 * implementation.
 */
package o;

/**
 * Every member takes no arguments. Most return long, including those named like Android lifecycle
 * calls. getName, getPath and getLabel return String.
 */
public interface LimitSettings {
  long getInterval();

  long getDelay();

  String getName();

  long getTimeout();

  String getPath();

  long getLimit();

  long getMaximum();

  String getLabel();

  long getMinimum();

  long getThreshold();

  long getPeriod();

  long getDuration();

  long getCount();

  long getCapacity();

  long getOffset();

  long getWindow();

  long getBatchSize();

  /**
   * An Android activity cannot also implement this interface, because these lifecycle-named
   * members return long where the activity's same-named methods return other types.
   */
  long addContentView();

  long addMenuProvider();

  long addOnConfigurationChangedListener();

  long addOnContextAvailableListener();

  long addOnMultiWindowModeChangedListener();

  long addOnNewIntentListener();

  long addOnPictureInPictureModeChangedListener();

  long addOnTrimMemoryListener();

  long ensureViewModelStore();

  long getActivityResultRegistry();

  long getDefaultViewModelCreationExtras();

  long getDefaultViewModelProviderFactory();

  long getLastCustomNonConfigurationInstance();

  long getLifecycle();

  long getOnBackPressedDispatcher();

  long initViewTreeOwners();

  long invalidateMenu();

  long read();

  long write();
}
