/*
 * Immutable error value holding an int code and a cause that may be null. Equality and hashing are
 * built from those two fields.
 */
package o;

public final class StateError extends DeviceState.ErrorInfo {
    private final int code;
    private final Throwable cause;

    public StateError(int i, Throwable th) {
        this.code = i;
        this.cause = th;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StateError{code=");
        sb.append(this.code);
        sb.append(", cause=");
        sb.append(this.cause);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any DeviceState.ErrorInfo, not just StateError, and compares only code and
        // cause.
        if (obj instanceof DeviceState.ErrorInfo) {
            DeviceState.ErrorInfo other = (DeviceState.ErrorInfo) obj;
            if (this.code == other.getCode()) {
                Throwable th = this.cause;
                // A null cause equals only another null cause.
                if (th == null ? other.getCause() == null : th.equals(other.getCause())) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.code;
        Throwable th = this.cause;
        // For example, code 0 with a null cause gives (0 ^ 1000003) * 1000003 ^ 0. Equal code and
        // cause always give equal hashes.
        return (th == null ? 0 : th.hashCode()) ^ ((i ^ 1000003) * 1000003);
    }
}
