/*
 * Data holder for a SafetyNet attestation validation request: endpoint, access key, tenant and
 * device ids, and the JWS response, all set by the single constructor.
 */
package o;

public final class ValidateSafetynetRequest {
    public String url;
    public String accessKey;
    public String tenantId;
    public String androidId;
    public String jwsResponse;

    public ValidateSafetynetRequest(String url, String accessKey, String tenantId, String androidId, String jwsResponse) {
        this.url = url;
        this.accessKey = accessKey;
        this.tenantId = tenantId;
        this.androidId = androidId;
        this.jwsResponse = jwsResponse;
    }

    /**
     * Prints every field; tenantId comes last under the label tenantID.
     */
    @Override
    public final String toString() {
        return "ValidateSafetynetRequest{" +
                "url='" + url + '\'' +
                ", accessKey='" + accessKey + '\'' +
                ", androidId='" + androidId + '\'' +
                ", jwsResponse='" + jwsResponse + '\'' +
                ", tenantID='" + tenantId + '\'' +
                '}';
    }
}
