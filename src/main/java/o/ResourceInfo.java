/*
 * Captures a context's Resources and the package name that owns a known string resource.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceInfo {
    public final Resources resources;
    public final String packageName;

    public ResourceInfo(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        this.resources = context.getResources();
        // The package is looked up from a resource id rather than the context.
        this.packageName = this.resources.getResourcePackageName(com.cadillac.caddilaccleanenergy.R.string.common_google_play_services_unknown_issue);
    }
}
