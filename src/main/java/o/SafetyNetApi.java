/*
 * Asynchronous calls to fetch a nonce and to validate a SafetyNet response, each returning a Task
 * of the parsed response.
 */
package o;

import java.util.List;

public interface SafetyNetApi {
    Task<NonceResponse> getNonce(String first, String second, String third, String fourth, String fifth, List<String> values);

    Task<ValidationResponse> validateSafetyNetResponse(String first, String second, String third, String fourth, String fifth);
}
