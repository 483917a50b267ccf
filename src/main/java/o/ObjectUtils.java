package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectUtils {

    public static final class ToStringHelper {
        private final Object object;
        private final List values;

        /**
         * Null is rejected here, so toString() can always call getClass() on the object.
         */
        public ToStringHelper(Object obj) {
            if (obj == null) {
                throw new NullPointerException("null reference");
            }
            this.object = obj;
            this.values = new ArrayList<>();
        }

        public final ToStringHelper add(String str, Object obj) {
            // String.valueOf turns a null value into the text "null" rather than throwing.
            String valueOf = String.valueOf(obj);
            this.values.add(new StringBuilder().append(str).append("=").append(valueOf).toString());
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder(100);
            stringBuilder.append(this.object.getClass().getSimpleName());
            stringBuilder.append('{');
            int size = this.values.size();
            for (int i = 0; i < size; i++) {
                stringBuilder.append((String) this.values.get(i));
                if (i < size - 1) {
                    stringBuilder.append(", ");
                }
            }
            return stringBuilder.append('}').toString();
        }
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj);
    }

    public static int hash(Object... objArr) {
        return Arrays.hashCode(objArr);
    }

    /**
     * Null-safe: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean equal(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
