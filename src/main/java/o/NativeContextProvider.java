/*
 * Adapts the SwedenGiroNumberParser1 create call to the static NativeContextFactory.create,
 * passing the stored factory, the context and both strings, with null in the slot between first
 * and second.
 */
package o;

import android.content.Context;

public final class NativeContextProvider implements SwedenGiroNumberParser1 {
    private NativeContextFactory factory;

    public NativeContextProvider(NativeContextFactory factory) {
        this.factory = factory;
    }

    @Override // o.SwedenGiroNumberParser1
    public final NativeContext create(Context context, String first, String second) {
        return NativeContextFactory.create(this.factory, context, first, null, second);
    }
}
