/*
 * Sends a page view, using the default page name whenever none is given.
 */
package app;

import java.util.HashMap;
import java.util.Map;

final class PageViewTracker {

    protected static void trackPageView(String name, Map<String, Object> data) {
        Map<String, Object> vars = new HashMap<String, Object>();

        if (name == null || name.length() <= 0) {
            name = SdkUtils.getDefaultPageName();
        }

        vars.put("pageName", name);

        // The caller's data goes unchanged as the first map; the page name goes in the second.
        RequestSender.send(data, vars, SdkUtils.getTimestamp());
    }
}
