// Stand-in for the scanning SDK's native context (a device): it holds the app context and the names it was created
// for, and no native memory.
package o;

import android.content.Context;

public final class NativeContext {
    public final Context context;
    public final String first;
    public final String middle;
    public final String second;

    NativeContext(Context context, String first, String middle, String second) {
        this.context = context;
        this.first = first;
        this.middle = middle;
        this.second = second;
    }
}
