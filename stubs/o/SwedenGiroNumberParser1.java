// Stand-in for the scanning SDK's native-context creator interface that o.NativeContextProvider implements.
package o;

import android.content.Context;

public interface SwedenGiroNumberParser1 {
    NativeContext create(Context context, String first, String second);
}
