/*
 * Holds a privacy context as a value whose product-id origin is always EVENT_OVERRIDE, so equals,
 * hashCode and toString each fold that fixed constant in beside the one stored field.
 */
package unnamed;

public final class ComplianceData extends ComplianceDataBase {
    public final PrivacyContext privacyContext;

    public ComplianceData(
            PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ComplianceDataBase) {
            ComplianceData that = (ComplianceData) o;
            // Both sides of the origin check are the same constant, so equality turns on
            // privacyContext alone, and a null privacyContext throws NullPointerException here and
            // in hashCode.
            return this.privacyContext.equals(that.privacyContext)
                    && ProductIdOrigin.EVENT_OVERRIDE.equals(ProductIdOrigin.EVENT_OVERRIDE);
        }
        return false;
    }

    public int hashCode() {
        int h = 1000003;
        h ^= privacyContext.hashCode();
        h *= 1000003;
        h ^= ProductIdOrigin.EVENT_OVERRIDE.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ComplianceData{privacyContext=" + privacyContext + ", productIdOrigin="
                + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }
}
