/*
 * Exposes an ImageView's image matrix as an animatable Property, reading into one reused Matrix
 * and writing through setImageMatrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public final Object get(Object object) {
        // Each get overwrites the same Matrix, so a caller that keeps the value must copy it
        // first.
        Matrix imageMatrix = ((ImageView) object).getImageMatrix();
        Matrix result = this.matrix;
        result.set(imageMatrix);
        return result;
    }

    @Override
    public final void set(Object object, Object obj) {
        ((ImageView) object).setImageMatrix((Matrix) obj);
    }
}
