/*
 * Callback contract for a verification flow that reports success or failure responses and supports
 * cancellation, plus a status enum that pairs a success flag with a code and a message.
 */
package o;

public interface VerifyCallback {

    /**
     * Only SUCCESS has isSuccess true; the other four statuses carry false, each with a distinct
     * code.
     */
    enum Status {
        SUCCESS(true, "RSA-200", "Success"),
        SAFETY_NET_CLIENT_ERROR(false,"RSA-300","SafetyNet client instance is null"),
        SAFETY_NET_DEPENDENCY_MISSING(false,"RSA-302","Missing required SafetyNet dependency"),
        GENERAL_ERROR_VERIFY_APPS(false,"RSA-500","Failed to get valid response from SafetyNet Verify apps API"),
        GENERAL_ERROR(false,"RSA-301","Something went wrong while processing");

        boolean isSuccess;
        String code;
        String message;

        Status(boolean isSuccess, String code, String message) {
            this.isSuccess = isSuccess;
            this.code = code;
            this.message = message;
        }
    }

    public void onSuccess(VerifyResults.Response<VerifyResults.Success> response);

    public void onFailure(VerifyResults.Response<VerifyResults.Failure> response);

    public void cancel();
}
