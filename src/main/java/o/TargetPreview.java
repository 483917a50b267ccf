/*
 * Manages a single preview session in which a token and an optional base URL drive a background
 * download of preview HTML. The HTML is wrapped in a lazily built message configuration and handed
 * to the message check. A floating button is shown only while a token is set. Clicking it starts
 * the download, and dragging it reports positions back so the next button appears in the same
 * place. The token and page URL sit behind their own locks, other fields are used without locking,
 * and reset returns every field to its starting value.
 */
package o;

import android.app.Activity;
import android.widget.Toast;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

final class TargetPreview implements FloatingButton.PositionListener,
    FloatingButton.StateListener {
    /**
     * Guards lazy creation of the single instance in getInstance.
     */
    private static final Object instanceLock;
    /**
     * Static, so token reads and writes lock across the whole class rather than per object.
     */
    private static final Object tokenLock;
    private static TargetPreview instance;
    String baseUrl;
    String previewPath;
    String previewHtml;
    private PreviewConfig previewConfig;

    /**
     * -1 on both axes marks a position never set; showButton passes these values to FloatingButton
     * unchanged.
     */
    float positionX;
    float positionY;
    private String token;
    private String pageUrl;
    /**
     * Guards only pageUrl, which setPageUrl and reset write.
     */
    private final Object pageUrlLock;

    static {
        tokenLock = new Object();
        instanceLock = new Object();
    }

    /**
     * Private, so getInstance is the only way to obtain an object and every caller shares one.
     */
    private TargetPreview() {
        this.baseUrl = null;
        this.previewPath = null;
        this.positionX = -1;
        this.positionY = -1;
        this.token = null;
        this.pageUrl = null;
        this.pageUrlLock = new Object();
        this.previewHtml = null;
        this.previewConfig = null;
    }

    final protected String getToken() {
        synchronized (TargetPreview.tokenLock) {
            return this.token;
        }
    }

    final protected void setPageUrl(final String pageUrl) {
        synchronized (this.pageUrlLock) {
            this.pageUrl = pageUrl;
        }
    }

    final protected PreviewConfig getPreviewConfig() {
        // Built once per preview HTML; the rule requires a.targetpreview.show to equal true, the
        // same key and value fetchPreview later passes to MessageCenter.checkMessages.
        if (this.previewConfig == null) {
            final PreviewConfig previewConfig = new PreviewConfig();
            previewConfig.id = "TargetPreview-" + UUID.randomUUID();
            // Converts seconds to milliseconds for Date; the long literal keeps the product in
            // long arithmetic, where 2,000,000,000 times 1000 would overflow an int.
            previewConfig.createdAt = new Date(AppUtils.currentTimeSeconds() * 1000L);
            previewConfig.html = this.previewHtml;
            previewConfig.showRule = MessageCenter.ShowRule.MESSAGE_SHOW_RULE_ALWAYS;
            previewConfig.rules = new ArrayList();
            final RuleMatcher writeFieldEntry = new WriteFieldEntry();
            writeFieldEntry.key = "a.targetpreview.show";
            (writeFieldEntry.values = new ArrayList()).add("true");
            previewConfig.rules.add(writeFieldEntry);
            previewConfig.actions = new ArrayList();
            // Cached until a new preview HTML is downloaded or reset runs, which clear it so the
            // next call captures the current previewHtml.
            this.previewConfig = previewConfig;
        }
        return this.previewConfig;
    }

    static TargetPreview getInstance() {
        synchronized (TargetPreview.instanceLock) {
            if (TargetPreview.instance == null) {
                TargetPreview.instance = new TargetPreview();
            }
            return TargetPreview.instance;
        }
    }

    final void setToken(final String s) {
        // Null tokens, and tokens arriving while settings are disabled, are dropped and leave any
        // earlier token in place; an empty string is stored but later rejected by fetchPreview.
        if (s != null && Settings.getInstance().isEnabled()) {
            synchronized (TargetPreview.tokenLock) {
                this.token = s;
            }
        }
    }

    final void fetchPreview() {
        // Fails fast on the calling thread when no usable token exists, so no request is queued.
        if (this.getToken() == null || this.getToken().isEmpty()) {
            AppUtils.handleError();
            return;
        }
        final TargetPreview targetPreview = this;
        AppUtils.getExecutor().execute(new Runnable() {
            @Override final public void run() {
                // getInstance returns this same object because the constructor is private, so the
                // URL and the stored HTML belong to one session.
                final TargetPreview instance = TargetPreview.getInstance();
                final RequestResult result = NetworkRequests.sendRequest(instance.getPreviewUrl(), "GET",
                    "text/html", Settings.getInstance().requestTimeout, "Target Preview");
                // Only a 200 with a non-null body counts as success; any other status, a null
                // result or a missing body falls through to the toast.
                if (result != null && result.statusCode == 200 && result.body != null) {
                    targetPreview.previewHtml = result.body;
                    // Clearing the cached config forces getPreviewConfig to rebuild it around the
                    // new HTML.
                    targetPreview.previewConfig = null;
                    Settings.getInstance().enablePreviewMessage();
                    final AbstractMap<String, Object> data = new HashMap<>();
                    data.put("a.targetpreview.show", "true");
                    MessageCenter.checkMessages(data, null, null);
                    return;
                }
                try {
                    // The toast must be shown on the UI thread while this code runs on the
                    // executor; failures to get the activity in either place go to handleError.
                    AppUtils.getActivity().runOnUiThread(new Runnable() {
                        @Override final public void run() {
                            try {
                                Toast.makeText(AppUtils.getActivity(),
                                    "Could not download Target Preview UI. Please try again!",
                                    Toast.LENGTH_SHORT).show();
                            } catch (AppUtils.UiException ex) {
                                AppUtils.handleError();
                            }
                        }
                    });
                } catch (AppUtils.UiException ex) {
                    AppUtils.handleError();
                }
            }
        });
    }

    final void showButton() {
        // Without a token the button is hidden instead, so reset followed by showButton removes
        // it.
        if (this.getToken() != null) {
            synchronized (this) {
                try {
                    final Activity activity = AppUtils.getActivity();
                    // Reuses the last recorded position, or -1, -1 before any move.
                    final FloatingButton floatingButton = new FloatingButton(activity, this.positionX, this.positionY);
                    floatingButton.setTag("ADBFloatingButtonTag");
                    floatingButton.setOnClickListener(new TargetPreview$1(this));
                    // Registers this object as both position and state listener, so drags update
                    // positionX and positionY.
                    floatingButton.show(activity, this, this);
                } catch (AppUtils.UiException ex) {
                    AppUtils.handleError();
                }
                return;
            }
        }
        FloatingButton.hide();
    }

    /**
     * Records the button's final coordinates; onPositionChanged stores the same fields from raw
     * values.
     */
    @Override
    public final void onButtonMoved(final FloatingButton floatingButton) {
        final float positionX = floatingButton.getPositionX();
        final float positionY = floatingButton.getPositionY();
        this.positionX = positionX;
        this.positionY = positionY;
    }

    /**
     * Clears settings first, then each field, under its own lock where one exists, returning the
     * object to its constructed state.
     */
    public final void reset() {
        Settings.getInstance().reset();
        synchronized (TargetPreview.tokenLock) {
            this.token = null;
        }
        synchronized (this.pageUrlLock) {
            this.pageUrl = null;
        }
        this.previewHtml = null;
        this.previewConfig = null;
        this.baseUrl = null;
        this.positionX = -1;
        this.positionY = -1;
    }

    private String getPreviewUrl() {
        // Falls back to the default Target host when no base URL is set
        final String base = this.baseUrl != null && !this.baseUrl.isEmpty()
            ? this.baseUrl : "https://hal.testandtarget.omniture.com";
        final String format = base + "/ui/admin/%s/preview/?token=%s";
        // With base B, client code abc and token t, the result is B/ui/admin/abc/preview/?token=
        // followed by the encoded t; Locale.US keeps formatting independent of the device locale.
        return String.format(Locale.US, format, Settings.getInstance().clientCode,
            AppUtils.urlEncode(this.getToken()));
    }

    @Override
    public final void onPositionChanged(final float positionX, final float positionY) {
        this.positionX = positionX;
        this.positionY = positionY;
    }

}
