/*
 * Implements the atomic operations of AtomicAccess by locking on the FlagHolder itself, so each
 * compare-and-set or get-and-unset on a holder is one critical section. Compare-and-sets test by
 * reference identity and return false without writing on a mismatch.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicAccess {

  @Override
  public final boolean casValue(FlagHolder future, Object expect, Object update) {
    synchronized (future) {
      if (future.value != expect) {
        return false;
      }
      future.value = update;
    }
    return true;
  }

  @Override
  public final boolean casFirstState(FlagHolder future, Reaction expect, Reaction update) {
    synchronized (future) {
      if (future.reaction != expect) {
        return false;
      }
      future.reaction = update;
    }
    return true;
  }

  @Override
  public final boolean casHead(FlagHolder future, WaiterNode expect, WaiterNode update) {
    synchronized (future) {
      if (future.head != expect) {
        return false;
      }
      future.head = update;
    }
    return true;
  }

  @Override
  public final void setNext(WaiterNode waiter, WaiterNode newValue) {
    // Plain field write with no lock, unlike the holder operations.
    waiter.next = newValue;
  }

  @Override
  public final void setThread(WaiterNode waiter, Thread newValue) {
    waiter.thread = newValue;
  }

  @Override
  public final Reaction getAndUnsetState(FlagHolder future) {
    // Swaps in the tombstone and returns the previous reaction. Once the tombstone is set, later
    // calls return it and write nothing.
    Reaction tombstone = Reaction.TOMBSTONE;
    Reaction prev;
    synchronized (future) {
      prev = future.reaction;
      if (prev != tombstone) {
        future.reaction = tombstone;
      }
    }
    return prev;
  }

  @Override
  public final WaiterNode getAndUnsetHead(FlagHolder future) {
    // Same pattern for the waiter list head: the first call takes the head, and later calls see
    // the tombstone.
    WaiterNode tombstone = WaiterNode.TOMBSTONE;
    WaiterNode prev;
    synchronized (future) {
      prev = future.head;
      if (prev != tombstone) {
        future.head = tombstone;
      }
    }
    return prev;
  }
}
