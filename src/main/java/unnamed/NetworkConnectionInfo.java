/*
 * Value object pairing a network type with a mobile subtype. Equality and hashing both cover
 * exactly these two fields, and either field may be null.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkInfo {

    public final NetworkType networkType;

    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkInfo) {
            NetworkInfo other = (NetworkInfo)o;
            // Each field is compared null-safely: two nulls are equal, and otherwise the field's
            // own equals decides. Both fields must match for a true result.
            if (this.networkType == null ? ((NetworkConnectionInfo)other).networkType == null : this.networkType.equals(((NetworkConnectionInfo)other).networkType)) {
                if (this.mobileSubtype == null ? ((NetworkConnectionInfo)other).mobileSubtype == null : this.mobileSubtype.equals(((NetworkConnectionInfo)other).mobileSubtype)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 1000003, XORs in the network type's hash, multiplies by 1000003 and
        // then XORs in the subtype's hash. A null field contributes 0, so two null fields give
        // 1000003*1000003 wrapped to -721379959.
        int result = 1000003;
        int networkTypeHash = 0;
        NetworkType networkType = this.networkType;
        if (networkType != null) {
            networkTypeHash = networkType.hashCode();
        }

        result = (result ^ networkTypeHash) * 1000003;
        int mobileSubtypeHash = 0;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        if (mobileSubtype != null) {
            mobileSubtypeHash = mobileSubtype.hashCode();
        }

        return result ^ mobileSubtypeHash;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
