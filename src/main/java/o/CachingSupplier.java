/*
 * Memoizes a delegate supplier: the first get runs the delegate and stores its result, and later
 * calls return that stored value. toString shows the delegate before the first call and the
 * remembered value after it.
 */
package o;

import java.io.Serializable;

import javax.annotation.CheckForNull;

final class CachingSupplier implements Serializable, ValueSupplier {
    final ValueSupplier delegate;
    @CheckForNull
    transient Object value;
    /**
     * Volatile, and written only after value, so a thread that reads true also sees the stored
     * value. Because both fields are transient, a deserialized instance starts uninitialized and
     * calls the delegate again.
     */
    transient volatile boolean initialized;

    @Override
    public final Object get() {
        // double-checked so the delegate runs only once
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        StringBuilder sb2 = new StringBuilder(String.valueOf(obj).length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(obj);
        sb2.append(")");
        return sb2.toString();
    }

    CachingSupplier(ValueSupplier delegate) {
        // A null delegate fails here with a NullPointerException at construction rather than on
        // the first get.
        delegate.getClass();
        this.delegate = delegate;
    }
}
