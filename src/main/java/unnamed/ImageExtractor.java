/*
 * Wraps one inner extractor, chosen at construction, and forwards reading, probing,
 * initialisation, seeking and release to it. The byte-flag constructor picks a single-image PNG
 * extractor when type is 1 and a BMP one otherwise. The int constructor sets type 2 and picks a
 * single-image JPEG extractor when bit 0 of the flags is set, else a JpegExtractor.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ImageExtractor implements Releasable {
    /**
     * For types 0 and 1 this is always a SingleImageExtractor, which the casts below rely on.
     */
    public final Releasable extractor;
    public final int type;


    public ImageExtractor(byte unused, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.extractor = new SingleImageExtractor(35152 /* \x89P */, 2, "image/png");
                return;
            default:
                this.extractor = new SingleImageExtractor(16973 /* BM */, 2, "image/bmp");
                return;
        }
    }

    /**
     * Bit 0 of extractorFlags picks the single-image JPEG path; flags 3 take it, while flags 2
     * give a JpegExtractor.
     */
    public ImageExtractor(int extractorFlags) {
        this.type = 2;
        this.extractor = ((extractorFlags & 1) != 0) ? new SingleImageExtractor(65496 /* ÿØ */, 2, "image/jpeg") : new JpegExtractor();
    }

    @Override
    public final int read(ExtractorInput input, SeekPosition seekPosition) throws IOException {
        // Types 0 and 1 call through the concrete class and other types through the interface;
        // each branch reaches the same extractor.
        switch (this.type) {
            case 0:
                return ((SingleImageExtractor) extractor).read(input, seekPosition);
            case 1:
                return ((SingleImageExtractor) extractor).read(input, seekPosition);
            default:
                return extractor.read(input, seekPosition);
        }
    }

    @Override
    public final boolean canRead(ExtractorInput input) {
        switch (this.type) {
            case 0:
                return ((SingleImageExtractor) extractor).canRead(input);
            case 1:
                return ((SingleImageExtractor) extractor).canRead(input);
            default:
                return extractor.canRead(input);
        }
    }

    @Override
    public final Releasable unwrap() {
        switch (this.type) {
            case 0:
                return this;
            case 1:
                return this;
            default:
                return this;
        }
    }
    private final void prepare() {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
    @Override
    public final List getDetails() {
        switch (type) {
            default:
                ListCursor cursor = ListConstants.CURSOR;
                return ArrayBackedList.EMPTY;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.type) {
            case 0:
                ((SingleImageExtractor) extractor).init(output);
                return;
            case 1:
                ((SingleImageExtractor) extractor).init(output);
                return;
            default:
                extractor.init(output);
                return;
        }
    }

    @Override
    public final void release() {
        switch (type) {
            case 0:
                reset();
                return;
            case 1:
                reset();
                return;
            default:
                extractor.release();
                return;
        }
    }

    private final void reset() {

    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.type) {
            case 0:
                ((SingleImageExtractor) extractor).seek(position, timeUs);
                return;
            case 1:
                ((SingleImageExtractor) extractor).seek(position, timeUs);
                return;
            default:
                extractor.seek(position, timeUs);
                return;
        }
    }
}
