/*
 * A referenceValue subclass built with true that stores a name and a flag. IconCompatParcelizer
 * pushes the flag into the object obtained from the name.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class withResolved extends referenceValue {
    final deserializeObjectAtName name;

    final boolean flag;

    withResolved(deserializeObjectAtName name, boolean flag) {
        super(name, true);
        this.name = name;
        this.flag = flag;
    }

    @Override
    final void IconCompatParcelizer() {
        // checkNotNull throws if the name has no associated object, so the flag is never applied
        // to null.
        Preconditions.checkNotNull(deserializeObjectAtName.RemoteActionCompatParcelizer(name))
                .RemoteActionCompatParcelizer(flag);
    }
}
