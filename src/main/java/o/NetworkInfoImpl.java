/*
 * An immutable value that holds a network type and a mobile subtype, either of which may be null.
 * Instances are created through the nested Builder. equals and hashCode both use the two fields,
 * so equal instances hash alike.
 */
package o;

final class NetworkInfoImpl extends NetworkInfo {
    private final NetworkInfo.NetworkType networkType;
    private final NetworkInfo.MobileSubtype mobileSubtype;

    NetworkInfoImpl(NetworkInfo.NetworkType networkType, NetworkInfo.MobileSubtype mobileSubtype, byte b) {
        this(networkType, mobileSubtype);
    }

    private NetworkInfoImpl(NetworkInfo.NetworkType networkType, NetworkInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final NetworkInfo.NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public final NetworkInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The check is against the NetworkInfo type rather than this class, so another NetworkInfo
        // implementation with equal getter results counts as equal.
        if (!(obj instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo networkInfo = (NetworkInfo) obj;
        NetworkInfo.NetworkType networkType2 = this.networkType;
        // Each field is compared null-safely: two nulls match, and a single null does not match.
        if (networkType2 != null ? networkType2.equals(networkInfo.getNetworkType()) : networkInfo.getNetworkType() == null) {
            NetworkInfo.MobileSubtype mobileSubtype2 = this.mobileSubtype;
            if (mobileSubtype2 != null ? mobileSubtype2.equals(networkInfo.getMobileSubtype()) : networkInfo.getMobileSubtype() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkInfo.NetworkType networkType2 = this.networkType;
        int i = 0;
        // With both fields null the result is ((0 ^ 1000003) * 1000003) ^ 0. Each non-null field
        // replaces its 0 with its own hash code, and int overflow simply wraps.
        int hashCode = ((networkType2 == null ? 0 : networkType2.hashCode()) ^ 1000003) * 1000003;
        NetworkInfo.MobileSubtype mobileSubtype2 = this.mobileSubtype;
        if (mobileSubtype2 != null) {
            i = mobileSubtype2.hashCode();
        }
        return hashCode ^ i;
    }

    /**
     * A mutable builder whose setters return itself for chaining. Fields that are never set stay
     * null. build copies the current values into a new instance, so later setter calls do not
     * affect instances already built.
     */
    public static final class Builder extends NetworkInfo.Builder {
        private NetworkInfo.NetworkType networkType;
        private NetworkInfo.MobileSubtype mobileSubtype;

        @Override
        public final NetworkInfo.Builder setNetworkType(NetworkInfo.NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public final NetworkInfo.Builder setMobileSubtype(NetworkInfo.MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public final NetworkInfo build() {
            return new NetworkInfoImpl(this.networkType, this.mobileSubtype, (byte) 0);
        }
    }
}
