/*
 * Adds no members; it only names ListenableFuture as a project type.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingListenableResult extends ListenableFuture {}
