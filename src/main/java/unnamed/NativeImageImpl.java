/*
 * Holds an image drawable and its URI exactly as the caller supplied them and returns them
 * unchanged through the NativeAd.Image getters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeImageImpl extends NativeAd.Image {
    public final Drawable drawable;
    public final Uri uri;
    /**
     * The scale is 1.0 for every instance, since the constructor offers no way to set it.
     */
    public final double scale = 1.0d;

    public NativeImageImpl(Drawable drawable, Uri uri) {
        this.drawable = drawable;
        this.uri = uri;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
