/*
 * Implements the future's atomic updates with monitor locks on the future object: each
 * compare-and-set checks the current reference by identity and writes only on a match, and each
 * get-and-set swaps in a TOMBSTONE marker and returns the previous head.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbr;

/**
 * {@link FutureAtomicHelper} that performs its updates inside synchronized blocks.
 */
public final class FieldUpdaterAdapter extends FutureAtomicHelper {

  @Override
  public final void putThread(final FutureWaiter waiter, final Thread newValue) {
    // putThread and putNext write without taking a lock, unlike the other methods.
    waiter.thread = newValue;
  }

  @Override
  public final void putNext(final FutureWaiter waiter, final FutureWaiter newValue) {
    waiter.next = newValue;
  }

  @Override
  public final boolean casWaiters(
      final FutureState future, final FutureWaiter expect, final FutureWaiter update) {
    synchronized (future) {
      if (future.waiters != expect) {
        return false;
      }

      future.waiters = update;
      return true;
    }
  }

  @Override
  public final boolean casListeners(
      final zzhbr future, final FutureListener expect,
      final FutureListener update) {
    synchronized (future) {
      if (future.b != expect) {
        return false;
      }

      future.b = update;
      return true;
    }
  }

  @Override
  public final FutureWaiter getAndSetWaiters(final zzhbr future) {
    final FutureWaiter head;
    synchronized (future) {
      head = future.c;
      // Once the TOMBSTONE is in place it stays; a second call just returns the TOMBSTONE again.
      if (head != FutureWaiter.TOMBSTONE) {
        future.c = FutureWaiter.TOMBSTONE;
      }
    }

    return head;
  }

  @Override
  public final FutureListener getAndSetListeners(final zzhbr future) {
    final FutureListener head;
    synchronized (future) {
      head = future.b;
      if (head != FutureListener.TOMBSTONE) {
        future.b = FutureListener.TOMBSTONE;
      }
    }
    return head;
  }

  @Override
  public final boolean casValue(final FutureState future, final Object expect, final Object update) {
    synchronized (future) {
      // Comparison is by reference, so an equal but distinct object counts as a mismatch and
      // returns false.
      if (future.value != expect) {
        return false;
      }

      future.value = update;
      return true;
    }
  }
}
