/*
 * Corner size that ignores the bounds passed to resolve and always returns its stored pixel value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link CornerSize2} with a fixed size in pixels, independent of the bounds.
 */
public final class PixelSize implements CornerSize2 {

  public final float pixels;

  public PixelSize(float pixels) {
    this.pixels = pixels;
  }

  @Override
  public final float resolve(RectF bounds) {
    return pixels;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PixelSize)) {
      return false;
    }
    PixelSize that = (PixelSize) o;
    return this.pixels == that.pixels;
  }

  @Override
  public final int hashCode() {
    // Hashes a one-element array, so the result is 31 plus the boxed Float's hash.
    return Arrays.hashCode(new Object[] {pixels});
  }

  @Override
  public final String toString() {
    // A size of 12 prints as "12.0px".
    return pixels + "px";
  }
}
