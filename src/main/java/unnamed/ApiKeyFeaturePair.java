/*
 * Pairs a Play services ApiKey with a Feature in two final fields, and bases equality, hashing and
 * the string form on both.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ApiKeyFeaturePair {
    public final ApiKey key;
    public final Feature feature;

    public ApiKeyFeaturePair(ApiKey k, Feature f) {
        this.key = k;
        this.feature = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test, and either field may be null because
        // Objects.equal compares the pair field by field.
        if (obj != null && obj instanceof ApiKeyFeaturePair) {
            ApiKeyFeaturePair that = (ApiKeyFeaturePair) obj;
            if (Objects.equal(this.key, that.key) && Objects.equal(this.feature, that.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes key then feature, so two pairs that are equal under equals also hash alike.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        // The result lists the key and then the feature, each under its label.
        Objects.ToStringHelper toStringHelper = new Objects.ToStringHelper(this);
        toStringHelper.a(this.key, "key");
        toStringHelper.a(this.feature, "feature");
        return toStringHelper.toString();
    }
}
