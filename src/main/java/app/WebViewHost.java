/*
 * Declares what a host screen around an Android WebView exposes: lifecycle and configuration
 * hooks, listener registration, delivery of results and Screen.State values, and overloaded load
 * and save entry points. The interface keeps no state and imposes no call order itself, so both
 * are left to implementations.
 */
package app;

import android.webkit.WebView;

import java.util.List;

public interface WebViewHost {
    void onPrepare();

    /**
     * The wildcard element type lets callers pass a list of any ResultItem subtype directly.
     */
    void onResult(String str, List<? extends ResultItem> list, boolean z);

    void onStateChanged(Screen.State state);

    void setEnabled(boolean z);

    void clearCache();

    void putValue(String str, String str2);

    void onItemSelected(ListItem item);

    void onEvent(Screen.State state);

    /**
     * Both arguments are unlabeled booleans, so the compiler cannot catch swapped arguments here,
     * in applyFlags, load(boolean, boolean) or format.
     */
    void setFlags(boolean z, boolean z2);

    String getTitle();

    String getSubtitle();

    void refresh();

    String getSessionToken();

    void dismiss();

    void show(Screen.State state);

    void hide();

    String getId();

    String getName();

    void reset();

    void start();

    void stop();

    void pause();

    String getValue();

    void apply();

    void applyText(String str);

    void applyState(Screen.State state);

    void applyFlags(boolean z, boolean z2);

    void updateState();

    void addContentView();

    void addMenuProvider();

    void addOnConfigurationChangedListener();

    void addOnContextAvailableListener();

    void addOnMultiWindowModeChangedListener();

    void addOnNewIntentListener();

    void addOnPictureInPictureModeChangedListener();

    void addOnTrimMemoryListener();

    /**
     * The only member that takes a WebView; all others work with strings, flags, lists or
     * Screen.State.
     */
    void attachWebView(WebView webView);

    /**
     * These getter-named members return void, so callers receive no value from them.
     */
    void ensureViewModelStore();

    void getActivityResultRegistry();

    void getDefaultViewModelCreationExtras();

    void getDefaultViewModelProviderFactory();

    void getLastCustomNonConfigurationInstance();

    void getLifecycle();

    void getOnBackPressedDispatcher();

    void getSavedStateRegistry();

    void getViewModelStore();

    void initViewTreeOwners();

    void invalidateMenu();

    void onStartupA();

    void onStartupB();

    void onActivityResult();

    void onBackPressed();

    void onConfigurationChanged();

    void onCreate();

    void onCreatePanelMenu();

    void onMenuItemSelected();

    void onMultiWindowModeChanged();

    void onNewIntent();

    void onPanelClosed();

    void onPictureInPictureModeChanged();

    void onPreparePanel();

    void onRequestPermissionsResult();

    void onRetainCustomNonConfigurationInstance();

    void onRetainNonConfigurationInstance();

    void onSaveInstanceState();

    void onTrimMemory();

    void peekAvailableContext();

    /**
     * Calling load with a bare null is ambiguous among the String, List and Screen.State overloads
     * and will not compile, so callers must cast.
     */
    void load();

    void load(String str);

    void load(List<? extends ListItem> list);

    void load(LoadRequest request, List<String> list);

    void load(Screen.State state);

    void load(boolean z, boolean z2);

    void removeMenuProvider();

    String format(boolean z, boolean z2);

    /**
     * As with load, save(null) is ambiguous between the String and Screen.State forms and needs a
     * cast.
     */
    void save();

    void save(String str);

    void save(String str, String str2);

    void save(String str, List<? extends ResultItem> list, boolean z);

    void save(Screen.State state);
}
