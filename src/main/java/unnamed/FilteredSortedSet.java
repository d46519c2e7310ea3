package unnamed;

import com.google.android.gms.internal.ads.zzgul;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

/**
 * Sorted set view that only exposes the elements of the backing set accepted by a predicate.
 */
public final class FilteredSortedSet extends FilteredSet implements SortedSet {
	/**
	 * Creates a new filtered sorted set.
	 *
	 * @param unfiltered the unfiltered sorted set
	 * @param predicate  the predicate that restricts the elements of the sorted set
	 */
  public FilteredSortedSet(final Set unfiltered, final zzgul predicate) {
    super(unfiltered, predicate);
  }

  @Override
  public final Comparator comparator() {
    // Ordering is that of the backing set; the cast fails if unfiltered is not a SortedSet.
    return ((SortedSet) this.unfiltered).comparator();
  }

  @Override
  public final Object first() {
    // Scans in backing order and returns the first accepted element; with none, null is returned
    // once Logger2.onNoSuchElement returns.
    final Iterator it = this.unfiltered.iterator();
    it.getClass();
    final zzgul predicate = this.predicate;
    predicate.getClass();
    while (it.hasNext()) {
      final Object element = it.next();
      if (predicate.zza(element)) {
        return element;
      }
    }

    Logger2.onNoSuchElement();
    return null;
  }

  @Override
  public final SortedSet headSet(final Object toElement) {
    // Views stay filtered by the same predicate.
    return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(toElement), this.predicate);
  }

  @Override
  public final Object last() {
    SortedSet unfiltered = (SortedSet) this.unfiltered;

    // Walks down from the backing last element, narrowing to the headSet below each rejected one;
    // if none is accepted, last() on the emptied set throws NoSuchElementException.
    while (true) {
      final Object element = unfiltered.last();
      if (this.predicate.zza(element)) {
        return element;
      }
      unfiltered = unfiltered.headSet(element);
    }
  }

  @Override
  public final SortedSet subSet(final Object fromElement, final Object toElement) {
    return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(fromElement, toElement), this.predicate);
  }

  @Override
  public final SortedSet tailSet(final Object fromElement) {
    return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(fromElement), this.predicate);
  }
}
