/*
 * Records an SDK-internal action by copying the caller's data, tagging it with the action name and
 * sending it as a link event.
 */
package app;

import java.util.HashMap;
import java.util.Map;

final class InternalActionTracker {

    protected static void trackInternalAction(String name, Map<String, Object> data, long timestamp) {
        // Copied so the caller's map is left unchanged; a null map makes this constructor throw.
        Map<String, Object> vars = new HashMap<String, Object>(data);
        vars.put("a.internalaction", name == null ? "None" : name);

        Map<String, Object> linkVars = new HashMap<String, Object>();
        linkVars.put("pe", "lnk_o");
        // A name of "Launch" gives "ADBINTERNAL:Launch"; a null name gives "ADBINTERNAL:None".
        linkVars.put("pev2", "ADBINTERNAL:" + (name == null ? "None" : name));
        linkVars.put("pageName", SdkUtils.getDefaultPageName());

        RequestSender.send(vars, linkVars, timestamp);
    }

}
