/*
 * Static helpers for toString output, hashing and null-tolerant equality. ToStringHelper records
 * name=value pairs in call order and renders them as SimpleName{a=1, b=2}.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectUtils {

    public static final class ToStringHelper {
        private final Object object;
        private final List values;

        public ToStringHelper(Object object) {
            // A null subject fails at once, because toString later reads its class name.
            if (object == null) {
                throw new NullPointerException("null reference");
            }
            this.object = object;
            this.values = new ArrayList<>();
        }

        public final ToStringHelper add(String name, Object value) {
            // String.valueOf turns a null value into the text "null" instead of throwing.
            String valueText = String.valueOf(value);
            this.values.add(new StringBuilder().append(name).append("=").append(valueText).toString());
            return this;
        }

        @Override
        public final String toString() {
            // 100 is only the starting capacity; longer output still grows the builder.
            StringBuilder stringBuilder = new StringBuilder(100);
            stringBuilder.append(this.object.getClass().getSimpleName());
            stringBuilder.append('{');
            int size = this.values.size();
            for (int i = 0; i < size; i++) {
                stringBuilder.append((String) this.values.get(i));
                // No separator is added after the last pair: two pairs give {a=1, b=2}, and zero
                // pairs give {}.
                if (i < size - 1) {
                    stringBuilder.append(", ");
                }
            }
            return stringBuilder.append('}').toString();
        }
    }

    public static ToStringHelper toStringHelper(Object object) {
        return new ToStringHelper(object);
    }

    public static int hash(Object... values) {
        // Arrays.hashCode combines elements in order, so hash(a, b) and hash(b, a) usually differ,
        // and a null element contributes zero.
        return Arrays.hashCode(values);
    }

    public static boolean equal(Object a, Object b) {
        // The identity check covers two nulls; a null a with a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }
}
