/*
 * A pooled entry holding a Bitmap; calling release hands the entry back to the pool passed in at
 * construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRequest extends PooledEntry {

    public final BitmapRequestPool owner;
    public Bitmap bitmap;

    public BitmapRequest(BitmapRequestPool owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        owner.recycle(this);
    }
}
