// Stand-in for the scanning SDK's native-context factory: native recognition is a device, so a context only records
// the app context and the names it was created for, and holds no native memory.
package o;

import android.content.Context;

public class NativeContextFactory {
    public static NativeContext create(NativeContextFactory factory, Context context, String first, String middle, String second) {
        return new NativeContext(context.getApplicationContext(), first, middle, second);
    }
}
