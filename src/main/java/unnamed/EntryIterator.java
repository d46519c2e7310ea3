/*
 * Iterates in one of two modes chosen by the constructor. Kind 0 walks the bytes of a
 * CompositeBytes piece by piece, counting remaining down from the total length. Kind 1 returns the
 * entries of a SortedArrayMap, giving overflow entries first and then the sorted list from its end
 * backward. Neither mode supports removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public final int kind;
    public Iterator iterator;
    public Object source;
    public int remaining;

    /**
     * Starts on the first piece and takes the total length up front, so hasNext never has to look
     * ahead into later pieces.
     */
    public EntryIterator(CompositeBytes bytes) {
        this.kind = 0;
        PieceIterator pieces = new PieceIterator(bytes);
        this.iterator = pieces;
        BytePiece piece = pieces.nextPiece();
        this.source = new PieceByteIterator(piece);
        this.remaining = bytes.totalLength;
    }


    public EntryIterator(SortedArrayMap source) {
        this.kind = 1;
        this.source = source;
        this.remaining = ((SortedArrayMap) this.source).entryList.size();
    }

    /**
     * Creates the overflow iterator lazily on first use and then reuses it, because kind 1 calls
     * this from both hasNext and next.
     */
    public Iterator entryIterator() {
        if (this.iterator == null) {
            this.iterator = ((SortedArrayMap) this.source).overflowEntries.entrySet().iterator();
        }
        return this.iterator;
    }

    @Override
    public final boolean hasNext() {
        return switch (this.kind) {
            case 0 -> this.remaining > 0;
            default -> {
                int count = this.remaining;
                if (count > 0 && count <= ((SortedArrayMap) this.source).entryList.size()) {
                    yield true;
                }

                if (this.entryIterator().hasNext()) {
                    yield true;
                }
                yield false;
            }
        };
    }

    @Override
    public final Object next() {
        return switch (this.kind) {
            case 0 -> {
                // When the current piece is used up, switches to the next one; the remaining count
                // keeps this within the total length.
                if (!((PieceByteIterator) this.source).hasNext()) {
                    BytePiece piece = ((PieceIterator) this.iterator).nextPiece();
                    this.source = new PieceByteIterator(piece);
                }

                this.remaining -= 1;
                yield ((PieceByteIterator) this.source).nextByte();
            }
            // Overflow entries come first. After they run out, the list is read from its end; e.g.
            // with three entries the indices go 2, 1, 0 as remaining drops to 0.
            default -> this.entryIterator().hasNext() ?
                    (Map.Entry) this.entryIterator().next() :
                    (Map.Entry) ((SortedArrayMap) this.source).entryList.get(--this.remaining);
        };
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0 -> throw new UnsupportedOperationException();
            default -> throw new UnsupportedOperationException();
        }
    }
}
