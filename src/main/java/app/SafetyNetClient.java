/*
 * Client for a remote SafetyNet service: each method checks its required arguments, builds a JSON
 * body and posts it through HttpRequester with headers from builHeaders. StatusParser first copies
 * the reply's status fields into an ApiResult, and then the method fills in the typed value. Any
 * exception, including those from the argument checks below, is caught and turned into a null
 * return, so callers must treat null as failure.
 */
package app;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import o.ApiConstants;

public final class SafetyNetClient implements SafetyNetApi {
  private HttpRequester requester = new HttpRequester();
  
  SafetyNetClient() {}
  
  @Override
  public final ApiResult<Nonce> getNonce(String baseUrl, String accessKey, String tenantId, String androidId, String packageName, List<String> certificateDigests) {
    try {
      // The IllegalArgumentExceptions thrown for null arguments are caught at the end of the
      // method, so the caller receives null, not the exception; tenantId and baseUrl are not
      // checked here.
      if (accessKey != null) {
        if (androidId != null) {
          if (packageName != null) {
            if (certificateDigests != null) {
              JSONObject request = new JSONObject();
              request.put("androidId", androidId);
              request.put("apkPackageName", packageName);
              JSONArray digests = new JSONArray();
              Iterator<String> iterator = certificateDigests.iterator();
              while (iterator.hasNext())
                digests.put(iterator.next()); 
              request.put("apkCertificateDigests", digests);
              String json = request.toString();
              Map<String, String> map = builHeaders(accessKey, tenantId);
              json = this.requester.send(baseUrl, ApiConstants.Endpoint.GET_NONCE, map, json);
              ApiResult<Nonce> result = new ApiResult<>();
              StatusParser.applyStatus(result, json);
              // The nonce is read only after a successful status; a missing nonce or the literal
              // text "null" turns the result into NONCE_NOT_AVAILABLE, so
              // {"status":true,"nonce":"null"} ends with status false.
              if (result.status) {
                JSONObject response = new JSONObject(json);
                if (response.has("nonce") && response.getString("nonce") != null && 
                  !response.getString("nonce").equals("null")) {
                  result.value = new Nonce(response.getString("nonce"));
                } else {
                  ApiConstants.StatusCode failure = ApiConstants.StatusCode.NONCE_NOT_AVAILABLE;
                  result.status = false;
                  result.statusCode = failure.code;
                  result.statusDescription = failure.message;
                } 
              } 
              return result;
            } 
            throw new IllegalArgumentException("apkCertificateDigests should not be null");
          } 
          throw new IllegalArgumentException("PackageName should not be null");
        } 
        throw new IllegalArgumentException("Android Id should not be null");
      } 
      throw new IllegalArgumentException("AccessKey should not be null");
    } catch (Exception exception) {
      exception.printStackTrace();
      boolean bool = LogConfig.enabled;
      return null;
    } 
  }
  
  /**
   * Every request sends a JSON content type and the access key; TenantId is added only when given,
   * so a null tenant sends two headers instead of three.
   */
  private static Map<String, String> builHeaders(String accessKey, String tenantId) {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Content-Type", "application/json");
    headers.put("AccessKey", accessKey);
    if (tenantId != null)
      headers.put("TenantId", tenantId); 
    return headers;
  }
  
  @Override
  public final ApiResult<SafetyNetValidation> validateResponse(String baseUrl, String accessKey, String tenantId, String androidId, String jwsResponse) {
    try {
      if (accessKey != null) {
        if (androidId != null) {
          if (jwsResponse != null) {
            JSONObject request = new JSONObject();
            request.put("androidId", androidId);
            request.put("jwsResponse", jwsResponse);
            String json = request.toString();
            Map<String, String> map = builHeaders(accessKey, tenantId);
            // From here on, baseUrl holds the reply body.
            baseUrl = this.requester.send(baseUrl, ApiConstants.Endpoint.VALIDATE_SAFETYNET_RESPONSE, map, json);
            ApiResult<SafetyNetValidation> result = new ApiResult<>();
            StatusParser.applyStatus(result, baseUrl);
            // The value is built whatever status applyStatus recorded; a reply that is not valid
            // JSON throws here, and the method returns null.
            JSONObject response = new JSONObject(baseUrl);
            // Absent fields default to -1 for the validation code and to empty strings for
            // ctsProfileMatch and basicIntegrity; tenantId is reused to hold basicIntegrity.
            int i = response.has("responseValidation") ? response.getInt("responseValidation") : -1;
            if (response.has("ctsProfileMatch")) {
              baseUrl = response.getString("ctsProfileMatch");
            } else {
              baseUrl = "";
            } 
            tenantId = response.has("basicIntegrity") ? response.getString("basicIntegrity") : "";
            result.value = new SafetyNetValidation(i, baseUrl, tenantId);
            return result;
          } 
          throw new IllegalArgumentException("JWS response should not be null");
        } 
        throw new IllegalArgumentException("Android Id should not be null");
      } 
      throw new IllegalArgumentException("AccessKey should not be null");
    } catch (Exception exception) {
      exception.printStackTrace();
      boolean bool = LogConfig.enabled;
      return null;
    } 
  }
}
