package o;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventHandlerProxyTest {
    private String origin;
    private String name;
    private Bundle params;
    private long timestamp;

    @Test
    public void eventSentThroughTheProxyIsReadBackByTheStubInTheSameOrder() {
        EventHandlerStub stub = new EventHandlerStub() {
            @Override
            public void onEvent(String str, String str2, Bundle bundle, long j) {
                origin = str;
                name = str2;
                params = bundle;
                timestamp = j;
            }

            @Override
            public int getStatus() {
                return 7;
            }
        };
        EventHandlerProxy proxy = new EventHandlerProxy(stub.asBinder());
        Bundle bundle = new Bundle();
        bundle.putString("screen", "login");

        proxy.onEvent("app", "screen_view", bundle, 42L);

        assertEquals("app", origin);
        assertEquals("screen_view", name);
        assertEquals("login", params.getString("screen"));
        assertEquals(42L, timestamp);
        assertEquals(7, proxy.getStatus());
    }
}
