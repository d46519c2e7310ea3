/*
 * Callback that routes invoke to one of three static l1 methods on the stored source, chosen by
 * index: 0 and 1 pick their own method, while any other index, negatives included, falls through
 * to e.
 */
package unnamed;

public final class IndexedSupplier implements ActionClickCallback {
    public final int index;
    public final com.inmobi.media.l1 source;

    public IndexedSupplier(com.inmobi.media.l1 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return com.inmobi.media.l1.a(this.source);
            case 1:
                return com.inmobi.media.l1.d(this.source);
            default:
                return com.inmobi.media.l1.e(this.source);
        }
    }
}
