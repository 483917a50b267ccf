/*
 * Function object created with code 20 around a textNode: it casts its argument to String,
 * requires it non-empty, then returns textNode.access$1900 for it.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class BigIntegerNode extends getTimeZone {
    final textNode node;

    BigIntegerNode(textNode node, int unused) {
        super(20);
        this.node = node;
    }

    @Override
    public final Object RemoteActionCompatParcelizer(Object obj) {
        // A non-String argument fails on the cast with ClassCastException before any lookup.
        Preconditions.checkNotEmpty((String) obj);
        return textNode.access$1900(this.node, (String) obj);
    }
}
