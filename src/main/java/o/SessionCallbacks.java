/*
 * Session contract exposing a token, readiness and connection state, event listeners, and tag
 * updates that can clear first.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SessionCallbacks {
    String getToken();

    boolean isReady();

    boolean isConnected();

    void addListener(Function2<? super String, ? super SessionEvent, Unit> listener);

    void updateTags(boolean clear, String[] tags);
}
