/*
 * Contract for a store that gets and puts values by String key, plus a checked exception that
 * carries a numeric code alongside its message. The code is 1000 unless the Integer constructor
 * sets it, and getMessage returns the string given at construction.
 */
package o;

public interface Storage {
    Object get(String str);

    void put(String str, Object obj);

    public static final class CodedException extends Exception {
        private String message;
        public Integer code = 1000;

        public CodedException(String str) {
            super(str);
            this.message = str;
        }

        public CodedException(String str, Throwable th) {
            super(str, th);
            this.message = str;
        }

        public CodedException(Integer num, String str) {
            super(str);
            this.code = num;
            this.message = str;
        }

        @Override // java.lang.Throwable
        public final String getMessage() {
            return this.message;
        }
    }
}
