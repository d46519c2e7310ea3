/*
 * Corner size that adds a fixed offset to another CornerSize's result, clamped at zero.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    public OffsetCornerSize(float offset, CornerSize cornerSize) {
        // nested offsets are flattened into a single one
        while (cornerSize instanceof OffsetCornerSize) {
            OffsetCornerSize offsetCornerSize = (OffsetCornerSize) cornerSize;
            cornerSize = offsetCornerSize.delegate;
            // E.g. offset 2 around offset 3 around a base gives delegate base and offset 5.
            offset += offsetCornerSize.offset;
        }
        this.delegate = cornerSize;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Clamps negatives: a delegate size 4 with offset -6 yields 0 rather than -2.
        return Math.max(0.0f, this.delegate.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize other = (OffsetCornerSize) obj;
        // Compares the flattened delegate and offset, so differently nested wrappers with the same
        // total are equal.
        if (!this.delegate.equals(other.delegate) || this.offset != other.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares.
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
