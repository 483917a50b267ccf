/*
 * Turns a CameraAccessExceptionCompat reason into a CameraErrorType that keeps the original
 * exception.
 */
package o;

public final class ErrorTypeMapper {
    public static CameraErrorType map(CameraAccessExceptionCompat e) {
        // Unlisted reasons stay 0. For example, 10002 from CameraManagerCompat maps to 0, while
        // 10001 maps to 6.
        int type = 0;
        switch (e.getReason()) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
            case 4:
                type = 4;
                break;
            case 5:
                type = 5;
                break;
            case 10001:
                type = 6;
                break;
        }
        return new CameraErrorType(type, e);
    }
}
