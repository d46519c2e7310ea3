/*
 * Value object that pairs a float progress with a non-null ProgressableFeatureTarget, with
 * equality and hashing over both.
 */
package unnamed;

public final class ProgressableFeature {

    public final float progress;
    public final ProgressableFeatureTarget feature;

    public ProgressableFeature(float progress, ProgressableFeatureTarget feature) {
        // Throws NullPointerException for a null feature, which is why hashCode can call
        // feature.hashCode() without a check.
        feature.getClass();
        this.progress = progress;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressableFeature)) {
            return false;
        } else {
            ProgressableFeature progressableFeature = (ProgressableFeature) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the floatToIntBits value used in hashCode.
            return Float.compare(this.progress, progressableFeature.progress) == 0 && CheckUtils.areEqual(this.feature, progressableFeature.feature);
        }
    }

    @Override
    public final int hashCode() {
        // Equal objects share both the feature hash and the progress bits, so they always produce
        // the same hash.
        return this.feature.hashCode() + (Float.floatToIntBits(this.progress) * 31);
    }

    @Override
    public final String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
