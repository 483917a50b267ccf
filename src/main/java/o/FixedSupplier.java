/*
 * Supplier that always returns the object it was built with; equality, hashing and toString are
 * all based on that object.
 */
package o;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

final class FixedSupplier implements Serializable, ValueSupplier {
    final Object instance;

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof FixedSupplier)) {
            return false;
        }
        FixedSupplier fixedSupplier = (FixedSupplier) obj;
        Object obj2 = this.instance;
        Object obj3 = fixedSupplier.instance;
        // Identical references, including two null instances, count as equal without calling
        // equals.
        if (obj2 != obj3) {
            return obj2.equals(obj3);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Wrapping the instance in an array lets a null instance be hashed without a separate null
        // check.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        StringBuilder sb = new StringBuilder("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    FixedSupplier(Object instance) {
        this.instance = instance;
    }
}
