/*
 * Copies referrer fields into its own fields at construction, so later edits to the ReferrerData
 * show up only through the kept referrer reference.
 */
package o;

import android.content.Context;
import android.os.Bundle;

/**
 * Values copied from a {@link ReferrerData}, bound to the application context.
 */
public final class ReferrerInfo {
    final Long id;
    String source;
    String campaign;
    String medium;
    String content;
    final Context context;
    long clickTime;
    ReferrerData referrer;
    Boolean dataCollectionDefault;
    boolean enabled = true;

    public ReferrerInfo(
            Context contxt, ReferrerData referrer, Long id) {
        Checks.notNull(contxt);
        // The application context is kept rather than the caller's, so a passed activity or
        // service is not held.
        Context applicationContext = contxt.getApplicationContext();
        Checks.notNull(applicationContext);
        this.context = applicationContext;
        this.id = id;
        // With a null referrer the strings stay null, clickTime stays 0, enabled stays true and
        // dataCollectionDefault stays null.
        if (referrer != null) {
            this.referrer = referrer;
            this.source = referrer.source;
            this.medium = referrer.medium;
            this.campaign = referrer.campaign;
            this.enabled = referrer.enabled;
            this.clickTime = referrer.clickTime;
            this.content = referrer.content;
            Bundle bundle = referrer.extras;
            // Without extras dataCollectionDefault stays null; with extras it is true unless the
            // bundle stores false under that key.
            if (bundle != null) {
                this.dataCollectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
