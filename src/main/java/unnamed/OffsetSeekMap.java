/*
 * Seek map that takes its seek points from the shifted source and adds offset.bits to both byte
 * positions while keeping their times; the original map is handed to the superclass.
 */
package unnamed;

public final class OffsetSeekMap extends ForwardingSeekMap {
    public final BitTrie offset;
    public final SeekPointSource shiftedSource;

    public OffsetSeekMap(BitTrie offset, SeekPointSource originalSeekMap, SeekPointSource shiftedSeekMap) {
        super(originalSeekMap);
        this.offset = offset;
        this.shiftedSource = shiftedSeekMap;
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        SeekPointPair seekPoints = shiftedSource.getSeekPoints(j);
        SeekPosition seekPointA = seekPoints.first;
        // For example, a point at position 100 with offset 40 becomes position 140.
        SeekPosition first = new SeekPosition(seekPointA.timeUs, seekPointA.position + offset.bits);
        SeekPosition seekPointB = seekPoints.second;
        return new SeekPointPair(first, new SeekPosition(seekPointB.timeUs, seekPointB.position + this.offset.bits));
    }
}
