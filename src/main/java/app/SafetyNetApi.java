package app;

import java.util.List;

/** The device-attestation service: a nonce for the attestation, then the check of its answer (SafetyNetClient). */
public interface SafetyNetApi {
    ApiResult<Nonce> getNonce(String baseUrl, String accessKey, String tenantId, String androidId, String packageName, List<String> certificateDigests);

    ApiResult<SafetyNetValidation> validateResponse(String baseUrl, String accessKey, String tenantId, String androidId, String jwsResponse);
}
