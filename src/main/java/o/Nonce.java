/*
 * Plain data holder for a nonce exchange. The six-argument constructor carries the request fields
 * (endpoint, access key, tenant, device and package ids, certificate digests) and leaves nonce
 * null. The one-argument constructor carries only the returned nonce and leaves the other fields
 * null.
 */
package o;

import java.util.List;

public final class Nonce {
    public String nonce;
    public String url;
    public String accessKey;
    public String tenantId;
    public String androidId;
    public String packageName;
    public List<String> apkCertificateDigests;

    public Nonce(String url, String accessKey, String tenantId, String androidId, String packageName, List<String> apkCertificateDigests) {
        this.url = url;
        this.accessKey = accessKey;
        this.tenantId = tenantId;
        this.androidId = androidId;
        this.packageName = packageName;
        this.apkCertificateDigests = apkCertificateDigests;
    }

    public Nonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * tenantId is not included; null fields print as the text null.
     */
    @Override
    public final String toString() {
        return "Nonce{" +
                "url='" + url + '\'' +
                ", accessKey='" + accessKey + '\'' +
                ", androidId='" + androidId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", apkCertificateDigests=" + apkCertificateDigests +
                ", nonce='" + nonce + '\'' +
                '}';
    }
}
