package unnamed;

/**
 * Track sample table.
 */
public final class TrackSampleTable {

  public final TrackInfo track;
  public final long durationUs;
  public final int sampleCount;
  public final int maximumSize;
  public final long[] offsets;
  public final int[] sizes;
  public final long[] timestamps;
  public final int[] flags;

  public TrackSampleTable(
      TrackInfo track,
      long[] offsets,
      int[] sizes,
      int maximumSize,
      long[] timestamps,
      int[] flags,
      long durationUs) {
    // The four arrays are parallel, with index i describing one sample, so their lengths must
    // match.
    Checks.checkArgument(sizes.length == timestamps.length);
    Checks.checkArgument(offsets.length == timestamps.length);
    Checks.checkArgument(flags.length == timestamps.length);

    this.track = track;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timestamps = timestamps;
    this.flags = flags;
    this.durationUs = durationUs;
    this.sampleCount = offsets.length;

    // The caller's flags array is changed in place to mark the last sample. An empty table is left
    // untouched.
    if (flags.length > 0) {
      flags[flags.length - 1] |= 0x20000000;
    }
  }

  /**
   * Returns the index of the sync sample at or after {@code timeUs}.
   *
   * @param timeUs The time.
   * @return The index of the sync sample at or after the given time. {@code -1} is
   * returned if no such sync sample is found.
   */
  public int findSyncSampleIndex(long timeUs) {
    // The scan runs forward from the search result to the first sample with bit 1 set. It returns
    // -1 when none remains.
    int startIndex = MediaUtil.binarySearchCeil(this.timestamps, timeUs, true);
    for (int i = startIndex; i < this.timestamps.length; i++) {
      if ((this.flags[i] & 1) != 0) {
        return i;
      }
    }
    return -1;
  }
}
